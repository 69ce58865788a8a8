// Stand-in for the payments SDK's lite bank-connection sheet (shows nothing).
package com.stripe.android.financialconnections.lite

import recorder.Calls

class FinancialConnectionsLiteViewModel { class State; companion object { @JvmStatic fun a(a: Any?, b: Any?, c: Any?): Any? = Calls.record("FinancialConnectionsLiteViewModel.a", a, b, c) } }
object FinancialConnectionsSheetLiteActivity { @JvmStatic fun <T> f(v: Any?, i: T): T { Calls.record("FinancialConnectionsSheetLiteActivity.f", v, i); return i } }
