// Stand-in for the payments SDK's Link screens (draw nothing).
package com.stripe.android.link

import recorder.Calls

class LinkActivityViewModel
object LinkControllerInteractor { class State; @JvmStatic fun d(a: Any?, b: Any?, c: Any?): Any? = Calls.record("LinkControllerInteractor.d", a, b, c); @JvmStatic fun m(a: Any?, b: Any?, c: Any?): Any? = Calls.record("LinkControllerInteractor.m", a, b, c) }
class LinkLaunchMode
class LinkScreen { class UpdateCard { class BillingDetailsUpdateFlow } }
object LinkScreenContentKt {
    @JvmStatic fun a(a: Any?, b: Any?, c: Any?, d: Any?, e: Any?): Any? = Calls.record("LinkScreenContentKt.a", a, b, c, d, e)
}
