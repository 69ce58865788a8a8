// Stand-in for the payments SDK's wallet launcher (pays nothing).
package com.stripe.android.googlepaylauncher

import recorder.Calls

class GooglePayEnvironment
object GooglePayLauncher { class Config; @JvmStatic fun c(a: Any?, b: Any?, c: Any?): Any? = Calls.record("GooglePayLauncher.c", a, b, c) }
object GooglePayLauncherKt {
    @JvmStatic fun a(a: Any?, b: Any?, c: Any?): Any? = Calls.record("GooglePayLauncherKt.a", a, b, c)
}
