// Stand-in for the payments SDK's networking sign-up screen (draws nothing).
package com.stripe.android.financialconnections.features.networkinglinksignup

import recorder.Calls

object NetworkingLinkSignupScreenKt {
    @JvmStatic fun h(a: Any?, b: Any?, c: Any?, d: Any?, e: Any?): Any? = Calls.record("NetworkingLinkSignupScreenKt.h", a, b, c, d, e)
}
class NetworkingLinkSignupState { class Payload }
