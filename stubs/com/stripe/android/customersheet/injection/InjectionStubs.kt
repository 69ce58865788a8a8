// Stand-in for the payments SDK's StripeCustomerAdapterModule.
package com.stripe.android.customersheet.injection

import recorder.Calls

object StripeCustomerAdapterModule {
    @JvmStatic fun a(a: Any?, b: Any?, c: Any?): Any? = Calls.record("StripeCustomerAdapterModule.a", a, b, c)
}
