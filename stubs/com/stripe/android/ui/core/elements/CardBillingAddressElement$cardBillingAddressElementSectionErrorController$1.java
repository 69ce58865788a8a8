// Stand-in for the payments SDK's billing-address error controller lambda (checks nothing).
package com.stripe.android.ui.core.elements;

public final class CardBillingAddressElement$cardBillingAddressElementSectionErrorController$1 {
    public static Object c(Object a, Object b) { recorder.Calls.record("CardBillingAddressElement$cardBillingAddressElementSectionErrorController$1.c", a, b); return kotlin.Unit.INSTANCE; }
}
