// Stand-in for the payments SDK's StateFlowsKt.
package com.stripe.android.uicore.utils

import recorder.Calls

object StateFlowsKt {
    @JvmStatic fun b(a: Any?, b: Any?, c: Any?): Any? = Calls.record("StateFlowsKt.b", a, b, c)
}
