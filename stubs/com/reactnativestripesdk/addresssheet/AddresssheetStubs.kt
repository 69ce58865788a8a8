// Stand-in for the React Native payments module's address sheet (shows nothing).
package com.reactnativestripesdk.addresssheet

import recorder.Calls

class AddressSheetView {
    companion object {
        @JvmStatic fun a(a: Any?, b: Any?, c: Any?): Any? = Calls.record("AddressSheetView.a", a, b, c)
    }
}
