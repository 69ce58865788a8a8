// Stand-in for the payments SDK's ConfirmVerification.
package com.stripe.android.financialconnections.domain

class ConfirmVerification { class OTPError }
