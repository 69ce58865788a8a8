// Stand-in for the payments SDK's fraud-detection callbacks.
package com.stripe.android.core.frauddetection

fun interface FraudDetectionEnabledProvider { fun provideFraudDetectionEnabled(): Boolean }
fun interface FraudDetectionErrorReporter { fun reportFraudDetectionError(e: com.stripe.android.core.exception.StripeException) }
