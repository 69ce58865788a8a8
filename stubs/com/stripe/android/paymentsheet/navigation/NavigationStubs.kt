// Stand-in for the payments SDK's NavigationHandler (navigates nowhere).
package com.stripe.android.paymentsheet.navigation

import recorder.Calls

class NavigationHandler {
    companion object {
        @JvmStatic fun c(a: Any?, b: Any?): Any? = Calls.record("NavigationHandler.c", a, b)
    }
}
