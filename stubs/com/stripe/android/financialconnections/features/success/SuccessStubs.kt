// Stand-in for the payments SDK's SuccessContentKt (draws nothing).
package com.stripe.android.financialconnections.features.success

import recorder.Calls

object SuccessContentKt {
    @JvmStatic fun k(a: Any?, b: Any?, c: Any?, d: Any?, e: Any?, f: Any?): Any? = Calls.record("SuccessContentKt.k", a, b, c, d, e, f)
    @JvmStatic fun q(a: Any?, b: Any?, c: Any?, d: Any?, e: Any?, f: Any?, g: Any?, h: Any?, i: Any?): Any? = Calls.record("SuccessContentKt.q", a, b, c, d, e, f, g, h, i)
    @JvmStatic fun r(a: Any?, b: Any?, c: Any?, d: Any?, e: Any?, f: Any?, g: Any?, h: Any?, i: Any?): Any? = Calls.record("SuccessContentKt.r", a, b, c, d, e, f, g, h, i)
}
