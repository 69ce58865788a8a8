// Stand-in for Compose UI's obfuscated insets-ruler helper (b_2): the ruler keys b and the provider a (records the call).
package androidx.compose.ui.layout

import recorder.Calls

object b_2 {
    @JvmField val b = ArrayList<Any?>()
    @JvmStatic fun a(scope: Any?, rulers: Any?, insets: Any?, width: Int, height: Int) = Calls.record("b_2.a", scope, rulers, insets, width, height)
}
