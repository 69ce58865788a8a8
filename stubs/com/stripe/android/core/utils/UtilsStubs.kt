// Stand-in for the payments SDK's UserFacingLogger.
package com.stripe.android.core.utils

class UserFacingLogger
