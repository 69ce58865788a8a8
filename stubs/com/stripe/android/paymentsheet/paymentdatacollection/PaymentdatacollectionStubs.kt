// Stand-in for the payments SDK's FormArguments.
package com.stripe.android.paymentsheet.paymentdatacollection

class FormArguments
