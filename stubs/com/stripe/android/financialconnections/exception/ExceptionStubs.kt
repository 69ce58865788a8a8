// Stand-in for the payments SDK's bank-connection error.
package com.stripe.android.financialconnections.exception

class AccountNoneEligibleForPaymentMethodError
