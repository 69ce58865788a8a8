// Stand-in for the payments SDK's LinkAccount.
package com.stripe.android.link.model

class LinkAccount
