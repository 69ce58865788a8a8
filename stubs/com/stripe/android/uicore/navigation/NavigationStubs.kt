// Stand-in for the payments SDK's KeyboardController.
package com.stripe.android.uicore.navigation

class KeyboardController
