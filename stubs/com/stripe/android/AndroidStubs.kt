// Stand-in for the payments SDK's root helpers (fraud detection off).
package com.stripe.android

import recorder.Calls

object a_2 { @JvmStatic fun g(k: Int, l: List<*>): Any? = l.last() }
class ConfirmStripeIntentParamsFactory
object PaymentsFraudDetectionDataRepositoryFactoryKt { @JvmStatic fun a(): Boolean { Calls.record("PaymentsFraudDetectionDataRepositoryFactoryKt.a"); return false } }
