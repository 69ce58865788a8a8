// Stand-in for the payments SDK's API repository (sends nothing).
package com.stripe.android.networking

import recorder.Calls

class PaymentAnalyticsEvent
class StripeApiRepository {
    companion object {
        @JvmStatic fun P(a: Any?, b: Any?, c: Any?): Any? = Calls.record("StripeApiRepository.P", a, b, c)
        @JvmStatic fun n(a: Any?, b: Any?, c: Any?): Any? = Calls.record("StripeApiRepository.n", a, b, c)
        @JvmStatic fun J(a: Any?, b: Any?, c: Any?): Any? = Calls.record("StripeApiRepository.J", a, b, c)
        @JvmStatic fun O(a: Any?, b: Any?, c: Any?): Any? = Calls.record("StripeApiRepository.O", a, b, c)
        @JvmStatic fun M(a: Any?, b: Any?, c: Any?): Any? = Calls.record("StripeApiRepository.M", a, b, c)
        @JvmStatic fun k(a: Any?, b: Any?, c: Any?): Any? = Calls.record("StripeApiRepository.k", a, b, c)
        @JvmStatic fun I(a: Any?, b: Any?, c: Any?): Any? = Calls.record("StripeApiRepository.I", a, b, c)
        @JvmStatic fun v(a: Any?, b: Any?, c: Any?): Any? = Calls.record("StripeApiRepository.v", a, b, c)
    }
}
