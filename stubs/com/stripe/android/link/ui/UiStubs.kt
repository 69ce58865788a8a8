// Stand-in for the payments SDK's Link buttons and content (draw nothing).
package com.stripe.android.link.ui

import recorder.Calls

object LinkButtonKt {
    @JvmStatic fun b(a: Any?, b: Any?, c: Any?, d: Any?, e: Any?): Any? = Calls.record("LinkButtonKt.b", a, b, c, d, e)
    @JvmStatic fun g(a: Any?, b: Any?, c: Any?, d: Any?, e: Any?): Any? = Calls.record("LinkButtonKt.g", a, b, c, d, e)
    @JvmStatic fun i(a: Any?, b: Any?, c: Any?, d: Any?, e: Any?, f: Any?, g: Any?, h: Any?, i: Any?): Any? = Calls.record("LinkButtonKt.i", a, b, c, d, e, f, g, h, i)
    @JvmStatic fun j(a: Any?, b: Any?, c: Any?, d: Any?, e: Any?): Any? = Calls.record("LinkButtonKt.j", a, b, c, d, e)
}
class LinkButtonState
object LinkContentKt {
    @JvmStatic fun f(a: Any?, b: Any?, c: Any?, d: Any?, e: Any?, f: Any?): Any? = Calls.record("LinkContentKt.f", a, b, c, d, e, f)
    @JvmStatic fun h(a: Any?, b: Any?, c: Any?, d: Any?, e: Any?, f: Any?): Any? = Calls.record("LinkContentKt.h", a, b, c, d, e, f)
}
object PrimaryButtonKt {
    @JvmStatic fun b(a: Any?, b: Any?, c: Any?, d: Any?, e: Any?, f: Any?, g: Any?): Any? = Calls.record("PrimaryButtonKt.b", a, b, c, d, e, f, g)
}
class PrimaryButtonState
