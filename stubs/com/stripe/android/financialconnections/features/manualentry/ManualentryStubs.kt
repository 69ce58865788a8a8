// Stand-in for the payments SDK's ManualEntryScreenKt (draws nothing).
package com.stripe.android.financialconnections.features.manualentry

import recorder.Calls

object ManualEntryScreenKt {
    @JvmStatic fun k(a: Any?, b: Any?, c: Any?, d: Any?, e: Any?, f: Any?, g: Any?, h: Any?, i: Any?): Any? = Calls.record("ManualEntryScreenKt.k", a, b, c, d, e, f, g, h, i)
}
