// Stand-in for the payments SDK's 3DS2 activity (starts nothing).
package com.stripe.android.payments.core.authentication.threeds2

import recorder.Calls

object Stripe3ds2TransactionActivity { @JvmStatic fun <T> i(v: Any?, i: T): T { Calls.record("Stripe3ds2TransactionActivity.i", v, i); return i } }
