// Stand-in for the payments SDK's ID consent view model (does nothing).
package com.stripe.android.financialconnections.features.streamlinedconsent

import recorder.Calls

class IDConsentContentState
object IDConsentContentViewModel {
    @JvmStatic fun d(a: Any?, b: Any?): Any? = Calls.record("IDConsentContentViewModel.d", a, b)
    @JvmStatic fun b(a: Any?, b: Any?): Any? = Calls.record("IDConsentContentViewModel.b", a, b)
}
