// Stand-in for the payments SDK's request executor (sends nothing).
package com.stripe.android.financialconnections.network

import recorder.Calls

class FinancialConnectionsRequestExecutor {
    companion object {
        @JvmStatic fun b(a: Any?, b: Any?, c: Any?): Any? = Calls.record("FinancialConnectionsRequestExecutor.b", a, b, c)
    }
}
