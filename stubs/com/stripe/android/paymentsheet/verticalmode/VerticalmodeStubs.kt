// Stand-in for the payments SDK's vertical-mode UI (draws nothing).
package com.stripe.android.paymentsheet.verticalmode

import recorder.Calls

class DefaultManageScreenInteractor {
    companion object {
        @JvmStatic fun a(a: Any?, b: Any?, c: Any?): Any? = Calls.record("DefaultManageScreenInteractor.a", a, b, c)
    }
}
class DefaultPaymentMethodVerticalLayoutInteractor { companion object { fun a(a: Any?, b: Any?, c: Any?): Any? = Calls.record("DefaultPaymentMethodVerticalLayoutInteractor.Companion.a", a, b, c) } }
class DefaultVerticalModeFormInteractor {
    companion object {
        @JvmStatic fun a(a: Any?, b: Any?, c: Any?, d: Any?): Any? = Calls.record("DefaultVerticalModeFormInteractor.a", a, b, c, d)
    }
}
class ManageScreenInteractor
object ManageScreenUIKt {
    @JvmStatic fun d(a: Any?, b: Any?, c: Any?): Any? = Calls.record("ManageScreenUIKt.d", a, b, c)
}
object PaymentMethodEmbeddedLayoutUIKt {
    @JvmStatic fun j(a: Any?, b: Any?, c: Any?, d: Any?, e: Any?, f: Any?, g: Any?, h: Any?, i: Any?): Any? = Calls.record("PaymentMethodEmbeddedLayoutUIKt.j", a, b, c, d, e, f, g, h, i)
}
object PaymentMethodRowButtonKt {
    @JvmStatic fun c(a: Any?, b: Any?, c: Any?, d: Any?, e: Any?, f: Any?, g: Any?, h: Any?): Any? = Calls.record("PaymentMethodRowButtonKt.c", a, b, c, d, e, f, g, h)
    @JvmStatic fun d(a: Any?, b: Any?, c: Any?, d: Any?, e: Any?, f: Any?, g: Any?, h: Any?): Any? = Calls.record("PaymentMethodRowButtonKt.d", a, b, c, d, e, f, g, h)
}
class PaymentMethodVerticalLayoutInteractor
