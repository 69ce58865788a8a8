// Stand-in for the payments SDK's bank-connection components.
package com.stripe.android.financialconnections.di

import recorder.Calls

class FinancialConnectionsSheetNativeComponent
object FinancialConnectionsSingletonSharedModule {
    @JvmStatic fun a(a: Any?, b: Any?): Any? = Calls.record("FinancialConnectionsSingletonSharedModule.a", a, b)
}
