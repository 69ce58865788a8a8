// Stand-in for the payments SDK's GenericScreenKt (draws nothing).
package com.stripe.android.financialconnections.features.generic

import recorder.Calls

object GenericScreenKt {
    @JvmStatic fun a(a: Any?, b: Any?, c: Any?, d: Any?, e: Any?, f: Any?): Any? = Calls.record("GenericScreenKt.a", a, b, c, d, e, f)
}
