// Stand-in for the payments SDK's payment-sheet models.
package com.stripe.android.paymentsheet.model

class PaymentMethodIncentive
class PaymentSelection
