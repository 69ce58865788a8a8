// Stand-in for the payments SDK's fraud-detection factory (detects nothing).
package com.stripe.android.financialconnections.utils

import recorder.Calls

object FinancialConnectionsFraudDetectionRepositoryFactoryKt {
    @JvmStatic fun a(): Boolean { Calls.record("FinancialConnectionsFraudDetectionRepositoryFactoryKt.a"); return false }
    @JvmStatic fun b(e: Any?) = Calls.record("FinancialConnectionsFraudDetectionRepositoryFactoryKt.b", e)
}
