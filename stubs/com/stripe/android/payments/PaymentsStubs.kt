// Stand-in for the payments SDK's browser launcher activity (starts nothing).
package com.stripe.android.payments

import recorder.Calls

object StripeBrowserLauncherActivity { @JvmStatic fun <T> h(v: Any?, i: T): T { Calls.record("StripeBrowserLauncherActivity.h", v, i); return i } }
