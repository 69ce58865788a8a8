// Stand-in for the payments SDK's models.
package com.stripe.android.model

class CardBrand
class ConfirmPaymentIntentParams
class ConfirmSetupIntentParams
class ConfirmationTokenParams
class PaymentMethod
class PaymentMethodCreateParams
class PaymentMethodUpdateParams
class SourceParams
class TokenParams
