// Stand-in for the payments SDK's save-to-link verification screen (draws nothing).
package com.stripe.android.financialconnections.features.networkingsavetolinkverification

import recorder.Calls

object NetworkingSaveToLinkVerificationScreenKt {
    @JvmStatic fun i(a: Any?, b: Any?, c: Any?, d: Any?, e: Any?, f: Any?): Any? = Calls.record("NetworkingSaveToLinkVerificationScreenKt.i", a, b, c, d, e, f)
}
class NetworkingSaveToLinkVerificationState
