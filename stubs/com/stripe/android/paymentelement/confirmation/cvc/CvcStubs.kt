// Stand-in for the payments SDK's CVC recollection definition (confirms nothing).
package com.stripe.android.paymentelement.confirmation.cvc

import recorder.Calls

object CvcRecollectionConfirmationDefinition {
    @JvmStatic fun a(a: Any?, b: Any?, c: Any?): Any? = Calls.record("CvcRecollectionConfirmationDefinition.a", a, b, c)
}
