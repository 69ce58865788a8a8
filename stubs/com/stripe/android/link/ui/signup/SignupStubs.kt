// Stand-in for the payments SDK's Link sign-up screen (draws nothing).
package com.stripe.android.link.ui.signup

import recorder.Calls

object SignUpScreenKt {
    @JvmStatic fun g(a: Any?, b: Any?, c: Any?, d: Any?, e: Any?, f: Any?): Any? = Calls.record("SignUpScreenKt.g", a, b, c, d, e, f)
    @JvmStatic fun i(a: Any?, b: Any?, c: Any?, d: Any?, e: Any?, f: Any?, g: Any?): Any? = Calls.record("SignUpScreenKt.i", a, b, c, d, e, f, g)
}
class SignUpScreenState
fun f(a: Any?, b: Any?): Any? = Calls.record("signup.f", a, b)
fun m(a: Any?, b: Any?): Any? = Calls.record("signup.m", a, b)
