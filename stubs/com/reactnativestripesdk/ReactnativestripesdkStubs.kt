// Stand-in for the React Native payments module.
package com.reactnativestripesdk

import recorder.Calls

object PaymentSheetManagerKt {
    @JvmStatic fun a(a: Any?, b: Any?, c: Any?): Any? = Calls.record("PaymentSheetManagerKt.a", a, b, c)
}
object StripeSdkModule {
    @JvmStatic fun e(a: Any?, b: Any?, c: Any?): Any? = Calls.record("StripeSdkModule.e", a, b, c)
}
