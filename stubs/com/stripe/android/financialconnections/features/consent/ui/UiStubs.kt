// Stand-in for the payments SDK's ConsentLogoHeaderKt (draws nothing).
package com.stripe.android.financialconnections.features.consent.ui

import recorder.Calls

object ConsentLogoHeaderKt {
    @JvmStatic fun a(a: Any?, b: Any?, c: Any?): Any? = Calls.record("ConsentLogoHeaderKt.a", a, b, c)
}
