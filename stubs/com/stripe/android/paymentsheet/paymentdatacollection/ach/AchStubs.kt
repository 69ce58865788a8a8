// Stand-in for the payments SDK's bank-account form (draws nothing).
package com.stripe.android.paymentsheet.paymentdatacollection.ach

import recorder.Calls

class BankFormScreenState { class PromoBadgeState }
object USBankAccountEmittersKt {
    @JvmStatic fun b(a: Any?, b: Any?, c: Any?, d: Any?, e: Any?, f: Any?): Any? = Calls.record("USBankAccountEmittersKt.b", a, b, c, d, e, f)
}
class USBankAccountFormArguments
object USBankAccountFormKt {
    @JvmStatic fun b(a: Any?, b: Any?, c: Any?, d: Any?, e: Any?, f: Any?, g: Any?, h: Any?): Any? = Calls.record("USBankAccountFormKt.b", a, b, c, d, e, f, g, h)
    @JvmStatic fun f(a: Any?, b: Any?, c: Any?, d: Any?, e: Any?, f: Any?, g: Any?, h: Any?, i: Any?): Any? = Calls.record("USBankAccountFormKt.f", a, b, c, d, e, f, g, h, i)
    @JvmStatic fun o(a: Any?, b: Any?, c: Any?, d: Any?, e: Any?, f: Any?): Any? = Calls.record("USBankAccountFormKt.o", a, b, c, d, e, f)
    @JvmStatic fun p(a: Any?, b: Any?, c: Any?, d: Any?, e: Any?, f: Any?, g: Any?, h: Any?, i: Any?): Any? = Calls.record("USBankAccountFormKt.p", a, b, c, d, e, f, g, h, i)
}
class USBankAccountFormViewModel
fun e(a: Any?, b: Any?): Any? = Calls.record("ach.e", a, b)
fun i(a: Any?, b: Any?): Any? = Calls.record("ach.i", a, b)
