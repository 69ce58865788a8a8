// Stand-in for the payments SDK's ErrorScreenKt (draws nothing).
package com.stripe.android.financialconnections.features.error

import recorder.Calls

object ErrorScreenKt {
    @JvmStatic fun e(a: Any?, b: Any?, c: Any?, d: Any?, e: Any?, f: Any?, g: Any?, h: Any?): Any? = Calls.record("ErrorScreenKt.e", a, b, c, d, e, f, g, h)
}
