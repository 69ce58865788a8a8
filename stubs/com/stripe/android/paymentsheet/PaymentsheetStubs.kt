// Stand-in for the payments SDK's payment sheet (pays nothing).
package com.stripe.android.paymentsheet

import recorder.Calls

class CustomerStateHolder {
    companion object {
        @JvmStatic fun a(a: Any?, b: Any?): Any? = Calls.record("CustomerStateHolder.a", a, b)
        @JvmStatic fun d(a: Any?, b: Any?): Any? = Calls.record("CustomerStateHolder.d", a, b)
    }
}
class DisplayableSavedPaymentMethod
class PaymentOptionsViewModel {
    companion object {
        @JvmStatic fun g(a: Any?, b: Any?): Any? = Calls.record("PaymentOptionsViewModel.g", a, b)
    }
}
class PaymentSheet { class Appearance { class Embedded }; class ButtonThemes { class LinkButtonTheme } }
class PaymentSheetViewModel {
    companion object {
        @JvmStatic fun i(a: Any?, b: Any?): Any? = Calls.record("PaymentSheetViewModel.i", a, b)
    }
}
object SavedPaymentMethodMutator {
    @JvmStatic fun f(a: Any?, b: Any?): Any? = Calls.record("SavedPaymentMethodMutator.f", a, b)
}
