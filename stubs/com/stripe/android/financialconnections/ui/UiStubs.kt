// Stand-in for the payments SDK's TextResource.
package com.stripe.android.financialconnections.ui

open class TextResource { class Text : TextResource() }
