// Stand-in for the payments SDK's ResetScreenKt (draws nothing).
package com.stripe.android.financialconnections.features.reset

import recorder.Calls

object ResetScreenKt {
    @JvmStatic fun b(a: Any?, b: Any?, c: Any?, d: Any?, e: Any?): Any? = Calls.record("ResetScreenKt.b", a, b, c, d, e)
}
