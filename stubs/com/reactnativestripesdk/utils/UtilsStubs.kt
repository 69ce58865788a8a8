// Stand-in for the React Native payments module's UI manager.
package com.reactnativestripesdk.utils

import recorder.Calls

class StripeUIManager {
    companion object {
        @JvmStatic fun a(a: Any?, b: Any?, c: Any?): Any? = Calls.record("StripeUIManager.a", a, b, c)
    }
}
