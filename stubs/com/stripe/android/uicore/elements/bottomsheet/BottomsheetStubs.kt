// Stand-in for the payments SDK's bottom sheet (shows nothing).
package com.stripe.android.uicore.elements.bottomsheet

class StripeBottomSheetState
class a_2(@JvmField val a: Int, @JvmField val b: Any?) : () -> Unit { override fun invoke() {} }
