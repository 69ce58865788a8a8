// Stand-in for the React Native payments module's customer sheet (shows nothing).
package com.reactnativestripesdk.customersheet

import recorder.Calls

class CustomerSheetManager { companion object { fun a(a: Any?, b: Any?): Any? = Calls.record("CustomerSheetManager.Companion.a", a, b) } }
