// Stand-in for the payments SDK's bank-connection common UI (draws nothing).
package com.stripe.android.financialconnections.features.common

import recorder.Calls

object AccountItemKt {
    @JvmStatic fun c(a: Any?, b: Any?, c: Any?): Any? = Calls.record("AccountItemKt.c", a, b, c)
}
object ErrorContentKt {
    @JvmStatic fun d(a: Any?, b: Any?, c: Any?, d: Any?, e: Any?): Any? = Calls.record("ErrorContentKt.d", a, b, c, d, e)
}
object ListItemKt {
    @JvmStatic fun a(a: Any?, b: Any?, c: Any?, d: Any?, e: Any?): Any? = Calls.record("ListItemKt.a", a, b, c, d, e)
}
object ModalBottomSheetContentKt {
    @JvmStatic fun a(a: Any?, b: Any?, c: Any?, d: Any?, e: Any?): Any? = Calls.record("ModalBottomSheetContentKt.a", a, b, c, d, e)
    @JvmStatic fun h(a: Any?, b: Any?, c: Any?, d: Any?, e: Any?): Any? = Calls.record("ModalBottomSheetContentKt.h", a, b, c, d, e)
    @JvmStatic fun f(a: Any?, b: Any?, c: Any?, d: Any?, e: Any?): Any? = Calls.record("ModalBottomSheetContentKt.f", a, b, c, d, e)
    @JvmStatic fun b(a: Any?): Any? = Calls.record("ModalBottomSheetContentKt.b", a)
}
object SharedPartnerAuthKt {
    @JvmStatic fun i(a: Any?, b: Any?, c: Any?, d: Any?, e: Any?): Any? = Calls.record("SharedPartnerAuthKt.i", a, b, c, d, e)
    @JvmStatic fun q(a: Any?, b: Any?, c: Any?): Any? = Calls.record("SharedPartnerAuthKt.q", a, b, c)
}
object VerificationSectionKt {
    @JvmStatic fun a(a: Any?, b: Any?, c: Any?): Any? = Calls.record("VerificationSectionKt.a", a, b, c)
    @JvmStatic fun b(a: Any?, b: Any?, c: Any?, d: Any?, e: Any?, f: Any?, g: Any?, h: Any?, i: Any?): Any? = Calls.record("VerificationSectionKt.b", a, b, c, d, e, f, g, h, i)
}
