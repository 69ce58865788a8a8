// Stand-in for the payments SDK's CustomerState.
package com.stripe.android.paymentsheet.state

class CustomerState
