// Stand-in for the payments SDK's LinkAccountPickerScreenKt (draws nothing).
package com.stripe.android.financialconnections.features.linkaccountpicker

import recorder.Calls

object LinkAccountPickerScreenKt {
    @JvmStatic fun c(a: Any?, b: Any?, c: Any?, d: Any?, e: Any?): Any? = Calls.record("LinkAccountPickerScreenKt.c", a, b, c, d, e)
    @JvmStatic fun i(a: Any?, b: Any?, c: Any?, d: Any?, e: Any?): Any? = Calls.record("LinkAccountPickerScreenKt.i", a, b, c, d, e)
    @JvmStatic fun j(a: Any?): Any? = Calls.record("LinkAccountPickerScreenKt.j", a)
}
