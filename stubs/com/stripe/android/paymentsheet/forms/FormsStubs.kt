// Stand-in for the payments SDK's form helpers.
package com.stripe.android.paymentsheet.forms

import recorder.Calls

object FormViewModel {
    @JvmStatic fun a(a: Any?, b: Any?): Any? = Calls.record("FormViewModel.a", a, b)
    @JvmStatic fun b(a: Any?, b: Any?): Any? = Calls.record("FormViewModel.b", a, b)
}
object PlaceholderHelper {
    @JvmStatic fun a(a: Any?, b: Any?): Any? = Calls.record("PlaceholderHelper.a", a, b)
}
