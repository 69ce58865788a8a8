// Stand-in for the payments SDK's TestMetadataKt.
package com.stripe.android.paymentsheet.utils

import recorder.Calls

object TestMetadataKt {
    @JvmStatic fun a(a: Any?, b: Any?): Any? = Calls.record("TestMetadataKt.a", a, b)
}
