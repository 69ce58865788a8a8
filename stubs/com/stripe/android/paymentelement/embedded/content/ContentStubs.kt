// Stand-in for the payments SDK's embedded content helpers (draw nothing).
package com.stripe.android.paymentelement.embedded.content

import recorder.Calls

class DefaultEmbeddedContentHelper {
    companion object {
        @JvmStatic fun h(a: Any?, b: Any?): Any? = Calls.record("DefaultEmbeddedContentHelper.h", a, b)
        @JvmStatic fun j(a: Any?, b: Any?): Any? = Calls.record("DefaultEmbeddedContentHelper.j", a, b)
        @JvmStatic fun l(a: Any?, b: Any?, c: Any?): Any? = Calls.record("DefaultEmbeddedContentHelper.l", a, b, c)
    }
}
object DefaultEmbeddedWalletsHelper {
    @JvmStatic fun b(a: Any?, b: Any?, c: Any?): Any? = Calls.record("DefaultEmbeddedWalletsHelper.b", a, b, c)
}
class c_2 { fun invoke(t: Throwable?) = Calls.record("c_2.invoke", t) }
