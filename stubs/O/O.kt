// Stand-in for Compose's obfuscated text-field classes (O): field state P0 (text b, transformations c), builder r0_2, handle kinds T_2; composables record their call and draw nothing.
package O

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import recorder.Calls

open class P0(@JvmField var b: Y0.g_2? = null) {
    @JvmField val c: SnapshotStateList<Any?> = mutableStateListOf()
    fun a(vararg args: Any?) = Calls.record("O.P0.a", this, *args)
    fun b(vararg args: Any?) = Calls.record("O.P0.b", this, *args)
}
class r0_2(@JvmField var b: Y0.g_2?)
enum class T_2 { Cursor, SelectionStart, SelectionEnd }
object c0_2 { @JvmStatic fun h(vararg args: Any?) = Calls.record("O.c0_2.h", *args) }
open class u0_2 { open fun e(delta: Any?) = Calls.record("O.u0_2.e", this, delta) }
