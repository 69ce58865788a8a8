// Stand-in for the payments SDK's card elements (draw nothing).
package com.stripe.android.ui.core.elements

import recorder.Calls

/**
 * Records each call's arguments in Calls.last instead of drawing; the controller and spec classes
 * hold nothing.
 */
class CardDetailsController
object CardDetailsElementUIKt {
    @JvmStatic fun a(a: Any?, b: Any?, c: Any?, d: Any?, e: Any?, f: Any?, g: Any?, h: Any?, i: Any?): Any? = Calls.record("CardDetailsElementUIKt.a", a, b, c, d, e, f, g, h, i)
}
class CardDetailsSectionController
object CardDetailsSectionElementUIKt {
    @JvmStatic fun c(a: Any?, b: Any?, c: Any?, d: Any?, e: Any?, f: Any?, g: Any?, h: Any?, i: Any?): Any? = Calls.record("CardDetailsSectionElementUIKt.c", a, b, c, d, e, f, g, h, i)
}
object CvcController {
    @JvmStatic fun b(a: Any?, b: Any?): Any? = Calls.record("CvcController.b", a, b)
    @JvmStatic fun c(a: Any?, b: Any?): Any? = Calls.record("CvcController.c", a, b)
}
object DefaultCardNumberController {
    @JvmStatic fun a(a: Any?, b: Any?): Any? = Calls.record("DefaultCardNumberController.a", a, b)
    @JvmStatic fun c(a: Any?, b: Any?): Any? = Calls.record("DefaultCardNumberController.c", a, b)
}
class FormItemSpec
