// Stand-in for the payments SDK's challenge UI (draws nothing).
package com.stripe.android.challenge.confirmation

import recorder.Calls

class ConfirmationChallengeBridgeHandler
object IntentConfirmationChallengeUIKt {
    @JvmStatic fun c(a: Any?, b: Any?, c: Any?, d: Any?, e: Any?, f: Any?, g: Any?, h: Any?, i: Any?): Any? = Calls.record("IntentConfirmationChallengeUIKt.c", a, b, c, d, e, f, g, h, i)
}
