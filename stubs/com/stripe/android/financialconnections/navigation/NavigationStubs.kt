// Stand-in for the payments SDK's Destination (draws nothing).
package com.stripe.android.financialconnections.navigation

import recorder.Calls

class Destination {
    companion object {
        @JvmStatic fun d(a: Any?, b: Any?, c: Any?, d: Any?, e: Any?): Any? = Calls.record("Destination.d", a, b, c, d, e)
    }
}
