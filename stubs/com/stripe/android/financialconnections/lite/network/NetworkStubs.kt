// Stand-in for the payments SDK's lite request executor (sends nothing).
package com.stripe.android.financialconnections.lite.network

import recorder.Calls

class FinancialConnectionsLiteRequestExecutor {
    companion object {
        @JvmStatic fun a(a: Any?, b: Any?, c: Any?): Any? = Calls.record("FinancialConnectionsLiteRequestExecutor.a", a, b, c)
    }
}
