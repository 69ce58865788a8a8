// Stand-in for the payments SDK's bank-connection components (draw nothing).
package com.stripe.android.financialconnections.ui.components

import recorder.Calls

object BottomSheetKt {
    @JvmStatic fun a(a: Any?, b: Any?, c: Any?, d: Any?, e: Any?): Any? = Calls.record("BottomSheetKt.a", a, b, c, d, e)
}
class FinancialConnectionsButton { class Type }
object ScaffoldKt {
    @JvmStatic fun a(a: Any?, b: Any?, c: Any?, d: Any?, e: Any?): Any? = Calls.record("ScaffoldKt.a", a, b, c, d, e)
}
object TopAppBarKt {
    @JvmStatic fun b(a: Any?, b: Any?, c: Any?, d: Any?, e: Any?): Any? = Calls.record("TopAppBarKt.b", a, b, c, d, e)
    @JvmStatic fun f(a: Any?, b: Any?, c: Any?, d: Any?, e: Any?, f: Any?): Any? = Calls.record("TopAppBarKt.f", a, b, c, d, e, f)
    @JvmStatic fun n(a: Any?, b: Any?, c: Any?, d: Any?, e: Any?, f: Any?): Any? = Calls.record("TopAppBarKt.n", a, b, c, d, e, f)
}
