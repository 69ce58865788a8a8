// Stand-in for the payments SDK's CustomerSheetUtilsKt (orders nothing).
package com.stripe.android.customersheet.util

import recorder.Calls

object CustomerSheetUtilsKt { @JvmStatic fun a(a: Any?, b: Any?, c: Any?): Int { Calls.record("CustomerSheetUtilsKt.a", a, b, c); return 0 } }
