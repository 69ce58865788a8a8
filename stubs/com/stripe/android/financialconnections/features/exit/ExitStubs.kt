// Stand-in for the payments SDK's ExitModalKt (draws nothing).
package com.stripe.android.financialconnections.features.exit

import recorder.Calls

object ExitModalKt {
    @JvmStatic fun c(a: Any?, b: Any?, c: Any?, d: Any?, e: Any?, f: Any?, g: Any?): Any? = Calls.record("ExitModalKt.c", a, b, c, d, e, f, g)
}
