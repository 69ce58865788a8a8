// Stand-in for the payments SDK's StripeException.
package com.stripe.android.core.exception

open class StripeException : Exception()
