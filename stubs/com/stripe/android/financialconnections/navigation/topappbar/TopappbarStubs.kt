// Stand-in for the payments SDK's TopAppBarState.
package com.stripe.android.financialconnections.navigation.topappbar

class TopAppBarState
