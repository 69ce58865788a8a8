// Stand-in for the payments SDK's login warm-up screen (draws nothing).
package com.stripe.android.financialconnections.features.networkinglinkloginwarmup

import recorder.Calls

object NetworkingLinkLoginWarmupScreenKt {
    @JvmStatic fun a(a: Any?): Any? = Calls.record("NetworkingLinkLoginWarmupScreenKt.a", a)
    @JvmStatic fun h(a: Any?, b: Any?, c: Any?, d: Any?, e: Any?, f: Any?): Any? = Calls.record("NetworkingLinkLoginWarmupScreenKt.h", a, b, c, d, e, f)
}
class NetworkingLinkLoginWarmupState
