// Stand-in for the payments SDK's ResolvableString.
package com.stripe.android.core.strings

class ResolvableString
