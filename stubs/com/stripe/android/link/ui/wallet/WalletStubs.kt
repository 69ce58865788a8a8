// Stand-in for the payments SDK's Link wallet (pays nothing).
package com.stripe.android.link.ui.wallet

import recorder.Calls

class DefaultPaymentUI
fun h(a: Any?, b: Any?): Any? = Calls.record("wallet.h", a, b)
