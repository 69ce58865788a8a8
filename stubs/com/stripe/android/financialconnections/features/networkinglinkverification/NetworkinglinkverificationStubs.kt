// Stand-in for the payments SDK's networking verification screen (draws nothing).
package com.stripe.android.financialconnections.features.networkinglinkverification

import recorder.Calls

object NetworkingLinkVerificationScreenKt {
    @JvmStatic fun a(a: Any?, b: Any?, c: Any?, d: Any?, e: Any?): Any? = Calls.record("NetworkingLinkVerificationScreenKt.a", a, b, c, d, e)
    @JvmStatic fun d(a: Any?, b: Any?, c: Any?, d: Any?, e: Any?, f: Any?): Any? = Calls.record("NetworkingLinkVerificationScreenKt.d", a, b, c, d, e, f)
}
class NetworkingLinkVerificationState { class Payload }
