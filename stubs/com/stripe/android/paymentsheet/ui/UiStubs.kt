// Stand-in for the payments SDK's payment-sheet UI (draws nothing).
package com.stripe.android.paymentsheet.ui

import recorder.Calls

class ExpiryDateState
object ExpiryTextFieldKt {
    @JvmStatic fun b(a: Any?, b: Any?, c: Any?, d: Any?, e: Any?, f: Any?, g: Any?, h: Any?, i: Any?): Any? = Calls.record("ExpiryTextFieldKt.b", a, b, c, d, e, f, g, h, i)
}
object PrimaryButtonNewKt {
    @JvmStatic fun j(a: Any?, b: Any?, c: Any?, d: Any?, e: Any?, f: Any?, g: Any?, h: Any?): Any? = Calls.record("PrimaryButtonNewKt.j", a, b, c, d, e, f, g, h)
}
class PrimaryButtonProcessingState
class WalletButtonsContent {
    companion object {
        @JvmStatic fun b(a: Any?, b: Any?, c: Any?): Any? = Calls.record("WalletButtonsContent.b", a, b, c)
        @JvmStatic fun h(a: Any?, b: Any?, c: Any?): Any? = Calls.record("WalletButtonsContent.h", a, b, c)
        @JvmStatic fun i(a: Any?, b: Any?, c: Any?): Any? = Calls.record("WalletButtonsContent.i", a, b, c)
    }
}
class WalletButtonsInteractor { class WalletButton { class GooglePay; class Link; class ShopPay } }
