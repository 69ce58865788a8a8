// Stand-in for the payments SDK's InstitutionPickerScreenKt (draws nothing).
package com.stripe.android.financialconnections.features.institutionpicker

import recorder.Calls

object InstitutionPickerScreenKt {
    @JvmStatic fun b(a: Any?, b: Any?, c: Any?): Any? = Calls.record("InstitutionPickerScreenKt.b", a, b, c)
    @JvmStatic fun j(a: Any?, b: Any?, c: Any?): Any? = Calls.record("InstitutionPickerScreenKt.j", a, b, c)
    @JvmStatic fun o(a: Any?, b: Any?, c: Any?, d: Any?, e: Any?): Any? = Calls.record("InstitutionPickerScreenKt.o", a, b, c, d, e)
}
