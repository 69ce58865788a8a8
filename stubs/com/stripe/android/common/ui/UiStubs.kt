// Stand-in for the payments SDK's PaymentElementComposeKt (draws nothing).
package com.stripe.android.common.ui

import recorder.Calls

object PaymentElementComposeKt {
    @JvmStatic fun a(a: Any?, b: Any?, c: Any?, d: Any?, e: Any?): Any? = Calls.record("PaymentElementComposeKt.a", a, b, c, d, e)
}
