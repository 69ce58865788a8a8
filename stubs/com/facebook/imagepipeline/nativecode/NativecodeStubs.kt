// Stand-in for the obfuscated helpers merged into React Native's image pipeline (font synthesis, selection handles).
package com.facebook.imagepipeline.nativecode

import recorder.Calls

object b_2 {
    @JvmStatic fun <T> b0(a: Any?, t: T, c: Any?, d: Any?, e: Any?): T { Calls.record("b_2.b0", a, t, c, d, e); return t }
    @JvmStatic fun Q(a: Any?, b: Boolean): Boolean { Calls.record("b_2.Q", a, b); return false }
    @JvmStatic fun n(a: Any?): Any? = Calls.record("b_2.n", a)
}
