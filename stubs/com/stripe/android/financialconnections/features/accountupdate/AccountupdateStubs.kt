// Stand-in for the payments SDK's account-update modal (draws nothing).
package com.stripe.android.financialconnections.features.accountupdate

import recorder.Calls

object AccountUpdateRequiredModalKt {
    @JvmStatic fun a(a: Any?, b: Any?, c: Any?, d: Any?, e: Any?, f: Any?): Any? = Calls.record("AccountUpdateRequiredModalKt.a", a, b, c, d, e, f)
}
