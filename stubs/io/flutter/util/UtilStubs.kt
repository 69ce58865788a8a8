// Stand-in for Flutter's ViewUtils (finds nothing).
package io.flutter.util

import recorder.Calls

object ViewUtils { fun interface ViewVisitor { fun run(v: android.view.View): Boolean }; @JvmStatic fun a(v: Any?): Boolean { Calls.record("ViewUtils.a", v); return false } }
