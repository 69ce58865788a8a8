// Stand-in for Compose's runtime classes under obfuscated names: composer p_2/u_2 (plain), ComposerKt-like c_2, restart scope s0_2, recomposer states u0_2, int/float states, slot-table bits.
package androidx.compose.runtime

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow

interface p_2

open class u_2 : p_2 {
    @JvmField val M = changes.ChangeListHolder()
    @JvmField var G: G0_2? = null
    @JvmField var o: IntArray? = null
    @JvmField var v: records.Records? = null
    @JvmField val remembered = ArrayList<Any?>()
    @JvmField val scopes = ArrayList<s0_2>()
    open fun X(key: Int) {}
    open fun W(key: Int) {}
    open fun p(flag: Boolean) {}
    open fun f(value: Any?) = true
    open fun h(value: Any?) = true
    open fun N(bit: Int, changed: Boolean) = changed || bit and 1 != 0
    open fun Q() {}
    open fun K(): Any? = o_2.a
    open fun g0(value: Any?) { remembered.add(value) }
    open fun r(): s0_2? = s0_2().also { scopes.add(it) }
}

object o_2 { @JvmField val a: Any = Composer.Empty }

class s0_2 {
    @JvmField var d: Function2<Any?, Any?, Any?>? = null
    fun d() { d = null }
}

object c_2 {
    @JvmStatic fun D(flags: Int) = updateChangedFlags(flags)
    @JvmStatic fun v(value: Any?): e0_2 = U0_2(value)
    @JvmStatic fun B(block: () -> Any?): Flow<Any?> = snapshotFlow(block)
    @JvmStatic fun p(context: CoroutineContext) = FrameClockRef(context[MonotonicFrameClock] ?: error("A MonotonicFrameClock is not available in this CoroutineContext. Callers should supply an appropriate MonotonicFrameClock using withContext."))
    /**
     * Both a and b run content with no provider around it; Compose's CompositionLocalProvider
     * starts providers before content and ends them after.
     */
    @JvmStatic fun a(value: Any?, content: (Any?, Any?) -> Any?, composer: p_2?, changed: Int) { recorder.Calls.record("c_2.a", value, content, composer, changed); content(composer, changed shr 3 and 14) }
    @JvmStatic fun b(values: Array<*>, content: (Any?, Any?) -> Any?, composer: p_2?, changed: Int) { content(composer, changed shr 3 and 14) }
}

/** The frame clock of a context; p(frame, continuation) is withFrameNanos in compiled form. */
class FrameClockRef(@JvmField val clock: MonotonicFrameClock) {
    @Suppress("UNCHECKED_CAST")
    fun p(frame: Any?, continuation: Any?): Any? = suspend { clock.withFrameNanos { (frame as (Long) -> Any?)(it) } }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
}

object v_2 { @JvmStatic fun d(message: String): Nothing = throw IllegalStateException(message) }

enum class u0_2 { ShutDown, ShuttingDown, Inactive, InactivePendingWork, Idle, PendingWork }

class g1_2(a: () -> Any?)

open class R0_2(value: Int) { private val state = mutableIntStateOf(value); fun s() = state.intValue; fun t(value: Int) { state.intValue = value } }
interface c0_2
open class P0(value: Float) : c0_2 { private val state = mutableFloatStateOf(value); fun s() = state.floatValue; fun t(value: Float) { state.floatValue = value } }

open class K_2
open class E_2
open class G0_2
interface D0_2
fun interface L0_2 : (Any?) -> Any?
interface k_2
class A_2 { @JvmField val read = ArrayList<Any?>(); fun z(value: Any?) { read.add(value) } }
class b_2(@JvmField var a: Int)
class K0_2 { @JvmField var t = 0; @JvmField val keys = ArrayList<Int?>(); @JvmField val data = ArrayList<Any?>(); @JvmField val parents = ArrayList<Int>(); fun a(amount: Int) { t += amount }; fun c(anchor: b_2) = anchor.a }
open class b0_2(@JvmField val content: (Any?, Any?, Any?) -> Any?, @JvmField val parameter: Any?) { fun a(composer: Any?) = content(parameter, composer, 0) }
