// Stand-in for the payments SDK's network client (sends nothing).
package com.stripe.android.core.networking

import recorder.Calls

class DefaultStripeNetworkClient {
    companion object {
        @JvmStatic fun a(a: Any?, b: Any?, c: Any?): Any? = Calls.record("DefaultStripeNetworkClient.a", a, b, c)
        @JvmStatic fun b(a: Any?, b: Any?): Any? = Calls.record("DefaultStripeNetworkClient.b", a, b)
    }
}
class StripeRequest
