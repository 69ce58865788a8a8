// Stand-in for the payments SDK's BaseSheetViewModel.
package com.stripe.android.paymentsheet.viewmodels

import recorder.Calls

class BaseSheetViewModel {
    companion object {
        @JvmStatic fun e(a: Any?, b: Any?): Any? = Calls.record("BaseSheetViewModel.e", a, b)
    }
}
