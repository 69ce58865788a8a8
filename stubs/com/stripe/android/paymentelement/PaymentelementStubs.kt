// Stand-in for the payments SDK's embedded payment element (pays nothing).
package com.stripe.android.paymentelement

import recorder.Calls

class EmbeddedPaymentElement { class RowSelectionBehavior { companion object { fun a(a: Any?, b: Any?): Any? = Calls.record("RowSelectionBehavior.Companion.a", a, b) } } }
class WalletButtonsViewClickHandler
