// Stand-in for the payments SDK's bottom-sheet navigation (draws nothing).
package com.stripe.android.financialconnections.navigation.bottomsheet

import recorder.Calls

object BackstackSafeContentKt {
    @JvmStatic fun a(a: Any?, b: Any?, c: Any?, d: Any?, e: Any?): Any? = Calls.record("BackstackSafeContentKt.a", a, b, c, d, e)
}
class BottomSheetNavigator
