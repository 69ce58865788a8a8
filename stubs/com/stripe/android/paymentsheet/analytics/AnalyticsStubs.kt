// Stand-in for the payments SDK's EventReporter.
package com.stripe.android.paymentsheet.analytics

class EventReporter
