// Stand-in for the payments SDK's expiry-date change listener, passed through only.
package expiry

open class ExpiryChangeListener
