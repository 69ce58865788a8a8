// Stand-in for the payments SDK's MenuKt (draws nothing).
package com.stripe.android.ui.core.elements.menu

import recorder.Calls

object MenuKt {
    @JvmStatic fun b(a: Any?, b: Any?, c: Any?, d: Any?): Any? = Calls.record("MenuKt.b", a, b, c, d)
}
