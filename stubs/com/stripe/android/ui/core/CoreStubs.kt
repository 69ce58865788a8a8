// Stand-in for the payments SDK's FormUIKt (draws nothing).
package com.stripe.android.ui.core

import recorder.Calls

object FormUIKt {
    @JvmStatic fun b(a: Any?, b: Any?, c: Any?, d: Any?, e: Any?, f: Any?, g: Any?, h: Any?, i: Any?): Any? = Calls.record("FormUIKt.b", a, b, c, d, e, f, g, h, i)
}
