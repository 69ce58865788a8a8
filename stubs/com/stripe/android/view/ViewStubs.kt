// Stand-in for the payments SDK's card widgets (draw nothing).
package com.stripe.android.view

import recorder.Calls

/**
 * Each companion method only records its arguments in Calls.last.
 */
class CardFormView {
    companion object {
        @JvmStatic fun g(a: Any?, b: Any?, c: Any?): Any? = Calls.record("CardFormView.g", a, b, c)
    }
}
class CardInputWidget {
    companion object {
        @JvmStatic fun m(a: Any?, b: Any?, c: Any?): Any? = Calls.record("CardInputWidget.m", a, b, c)
    }
}
class CardMultilineWidget {
    companion object {
        @JvmStatic fun f(a: Any?, b: Any?, c: Any?): Any? = Calls.record("CardMultilineWidget.f", a, b, c)
    }
}
class CardNumberEditText {
    companion object {
        @JvmStatic fun e(a: Any?, b: Any?, c: Any?): Any? = Calls.record("CardNumberEditText.e", a, b, c)
    }
}
class CardWidgetViewModel
