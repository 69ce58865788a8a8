// Stand-in for the payments SDK's PaymentElementCallbacks.
package com.stripe.android.paymentelement.callbacks

class PaymentElementCallbacks
