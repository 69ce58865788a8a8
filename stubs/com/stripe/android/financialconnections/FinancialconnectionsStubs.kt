// Stand-in for the payments SDK's bank-connection sheet (does nothing).
package com.stripe.android.financialconnections

import recorder.Calls

class FinancialConnectionsSheetState
object FinancialConnectionsSheetViewModel {
    @JvmStatic fun g(a: Any?, b: Any?, c: Any?): Any? = Calls.record("FinancialConnectionsSheetViewModel.g", a, b, c)
    @JvmStatic fun c(a: Any?, b: Any?, c: Any?): Any? = Calls.record("FinancialConnectionsSheetViewModel.c", a, b, c)
}
