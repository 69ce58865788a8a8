// Stand-in for the payments SDK's BACS mandate button (draws nothing).
package com.stripe.android.paymentsheet.paymentdatacollection.bacs

import recorder.Calls

object BacsMandateButtonKt {
    @JvmStatic fun a(a: Any?, b: Any?, c: Any?, d: Any?, e: Any?, f: Any?): Any? = Calls.record("BacsMandateButtonKt.a", a, b, c, d, e, f)
}
class BacsMandateButtonType
