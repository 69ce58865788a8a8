// Stand-in for the payments SDK's CustomerSheetScreenKt (draws nothing).
package com.stripe.android.customersheet.ui

import recorder.Calls

object CustomerSheetScreenKt {
    @JvmStatic fun h(a: Any?, b: Any?, c: Any?, d: Any?, e: Any?, f: Any?, g: Any?): Any? = Calls.record("CustomerSheetScreenKt.h", a, b, c, d, e, f, g)
}
