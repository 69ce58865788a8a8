// Stand-in for the payments SDK's QrCodeWebViewKt (draws nothing).
package com.stripe.android.paymentsheet.paymentdatacollection.polling

import recorder.Calls

object QrCodeWebViewKt {
    @JvmStatic fun f(a: Any?, b: Any?, c: Any?, d: Any?, e: Any?, f: Any?): Any? = Calls.record("QrCodeWebViewKt.f", a, b, c, d, e, f)
}
