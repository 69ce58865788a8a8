// Stand-in for the payments SDK's step-up verification screen (draws nothing).
package com.stripe.android.financialconnections.features.linkstepupverification

import recorder.Calls

object LinkStepUpVerificationScreenKt {
    @JvmStatic fun e(a: Any?, b: Any?, c: Any?, d: Any?, e: Any?, f: Any?): Any? = Calls.record("LinkStepUpVerificationScreenKt.e", a, b, c, d, e, f)
}
class LinkStepUpVerificationState { class Payload }
fun j(a: Any?, b: Any?, c: Any?, d: Any?, e: Any?, f: Any?, g: Any?): Any? = Calls.record("linkstepupverification.j", a, b, c, d, e, f, g)
