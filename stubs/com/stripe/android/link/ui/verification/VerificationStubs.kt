// Stand-in for the payments SDK's Link verification (verifies nothing).
package com.stripe.android.link.ui.verification

import recorder.Calls

class VerificationViewModel { companion object { fun a(a: Any?, b: Any?, c: Any?, d: Any?, e: Any?, f: Any?, g: Any?): Any? = Calls.record("VerificationViewModel.Companion.a", a, b, c, d, e, f, g) } }
fun a(a: Any?, b: Any?): Any? = Calls.record("verification.a", a, b)
