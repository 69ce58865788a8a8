// Stand-in for the payments SDK's next-action registry (does nothing).
package com.stripe.android.payments.core.authentication

import recorder.Calls

class DefaultPaymentNextActionHandlerRegistry {
    companion object {
        @JvmStatic fun a(a: Any?, b: Any?): Any? = Calls.record("DefaultPaymentNextActionHandlerRegistry.a", a, b)
    }
}
