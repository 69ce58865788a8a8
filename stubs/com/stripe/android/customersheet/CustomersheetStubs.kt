// Stand-in for the payments SDK's customer sheet types.
package com.stripe.android.customersheet

class CustomerEphemeralKey
class CustomerSheetViewState { class AddPaymentMethod }
