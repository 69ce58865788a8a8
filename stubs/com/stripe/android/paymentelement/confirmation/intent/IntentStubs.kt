// Stand-in for the payments SDK's intent confirmation interceptor (confirms nothing).
package com.stripe.android.paymentelement.confirmation.intent

import recorder.Calls

class IntentFirstConfirmationInterceptor {
    companion object {
        @JvmStatic fun a(a: Any?, b: Any?, c: Any?): Any? = Calls.record("IntentFirstConfirmationInterceptor.a", a, b, c)
        @JvmStatic fun b(a: Any?, b: Any?, c: Any?): Any? = Calls.record("IntentFirstConfirmationInterceptor.b", a, b, c)
    }
}
