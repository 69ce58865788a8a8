// Stand-in for the payments SDK's Link components.
package com.stripe.android.link.injection

class LinkComponent
class NativeLinkComponent
