// Stand-in for the payments SDK's confirmation types (confirm nothing).
package com.stripe.android.paymentelement.confirmation

import recorder.Calls

class ConfirmationHandler { class Args }
class ConfirmationMediator {
    companion object {
        @JvmStatic fun b(a: Any?, b: Any?, c: Any?): Any? = Calls.record("ConfirmationMediator.b", a, b, c)
    }
}
class PaymentMethodConfirmationOption { class New; class Saved }
