// Stand-in for the payments SDK's address element (shows nothing).
package com.stripe.android.paymentsheet.addresselement

import recorder.Calls

class AddressDetails
class AddressElementActivity {
    companion object {
        @JvmStatic fun f(a: Any?, b: Any?, c: Any?, d: Any?, e: Any?, f: Any?): Any? = Calls.record("AddressElementActivity.f", a, b, c, d, e, f)
    }
}
class AddressElementNavigator
class AutocompleteAppearanceContext
object AutocompleteScreenKt {
    @JvmStatic fun e(a: Any?, b: Any?, c: Any?, d: Any?, e: Any?, f: Any?, g: Any?): Any? = Calls.record("AutocompleteScreenKt.e", a, b, c, d, e, f, g)
    @JvmStatic fun f(a: Any?, b: Any?, c: Any?, d: Any?, e: Any?, f: Any?): Any? = Calls.record("AutocompleteScreenKt.f", a, b, c, d, e, f)
}
class AutocompleteViewModel
