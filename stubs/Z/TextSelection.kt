// Stand-in for Compose's obfuscated text-field selection types (Z): manager, field state, layout proxy, coroutine body.
package Z

import androidx.compose.ui.text.input.OffsetMapping
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class f0_2 {
    @JvmField var b: OffsetMapping = OffsetMapping.Identity
    @JvmField var d: g0_2? = null
    @JvmField var r: Any? = null
    @JvmField var drag: u0.b_2? = null
    @JvmField var text: Y0.g_2? = null
    @JvmField var value: d1.w_2? = null
    fun k() = drag
    fun n() = text
    fun o() = value!!
}
class i0_2(@JvmField val a: Y0.g_2?)
class g0_2(@JvmField val a: i0_2, @JvmField val layout: j0_2?) { fun d() = layout }
class j0_2(@JvmField val a: k0_2) { fun d(position: Long) = position }
class k0_2(@JvmField val b: n0_2, @JvmField val lefts: FloatArray, @JvmField val rights: FloatArray) { fun d(line: Int) = lefts[line]; fun e(line: Int) = rights[line] }
class n0_2(@JvmField val ends: IntArray, @JvmField val tops: FloatArray, @JvmField val bottoms: FloatArray) {
    fun d(offset: Int) = ends.indexOfFirst { offset <= it }.let { if (it < 0) ends.size - 1 else it }
    fun f(line: Int) = tops[line]
    fun b(line: Int) = bottoms[line]
}
object h0_2 { @JvmField val `$SwitchMap$O$T_2` = intArrayOf(1, 2, 3) }
class m0_2(@JvmField val block: (Any?) -> Any?, completion: Continuation<*>?) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, c: Continuation<Unit>): Any? { block(scope); return Unit }
}
open class l
