// Stand-in for the payments SDK's PartnerAuthViewModel (does nothing).
package com.stripe.android.financialconnections.features.partnerauth

import recorder.Calls

object PartnerAuthViewModel { class Args; @JvmStatic fun a(a: Any?, b: Any?, c: Any?): Any? = Calls.record("PartnerAuthViewModel.a", a, b, c) }
