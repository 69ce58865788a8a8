// Stand-in for Compose's obfuscated animation classes (B): transitions, animatables, tween specs and converters keep and hand back their values; no frames run, composables record their call.
package B

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import recorder.Calls

private fun stateOf(v: Any?): Any? = androidx.compose.runtime.c_2.v(v)

class C_2(@JvmField val a: Int)
class D_2 { companion object { @JvmField val b = D_2() } }
interface o_2
class T0_2(@JvmField val duration: Int, @JvmField val delay: Int, @JvmField val easing: Any?) : o_2
class U0_2
open class W_2(@JvmField var a: Any?, @JvmField val target: Any? = a) { fun b() = a }
class G0_2(@JvmField val initial: Any?, @JvmField val target: Any?) { fun b(from: Any?, to: Any?) = from == initial && to == target }
class I0_2(val value: Any?, @JvmField val spec: T0_2? = null)
open class M0_2(@JvmField val a: W_2) {
    @JvmField val d: Any? = stateOf(a.target)
    fun f() = G0_2(a.b(), (d as androidx.compose.runtime.e0_2).value)
    open fun i() = Calls.record("B.M0_2.i", this)
}
class J0_2(@JvmField val transition: M0_2, @JvmField val scale: Float) : (Long) -> Any? { override fun invoke(frameNanos: Long) = Calls.record("B.J0_2", transition, scale, frameNanos) }
class O_2 { fun a(vararg args: Any?) = Calls.record("B.O_2.a", this, *args) }
object R0_2 {
    @JvmStatic fun d(state: W_2, label: String?, composer: Any?, changed: Int) = M0_2(state)
    @JvmStatic fun c(transition: M0_2, initial: Any?, target: Any?, spec: T0_2?, converter: U0_2?, composer: Any?, changed: Int) = I0_2(target, spec)
}
object f_2 {
    @JvmField val j = U0_2()
    @JvmStatic fun q(duration: Int, delay: Int, easing: Any?, mask: Int) =
        T0_2(if (mask and 1 != 0) 300 else duration, if (mask and 2 != 0) 0 else delay, if (mask and 4 != 0) D_2.b else easing)
    @JvmStatic fun m(context: CoroutineContext) = context[androidx.compose.ui.MotionDurationScale]?.scaleFactor ?: 1f
}
open class e_2(initial: Any?) {
    @JvmField val e: Any? = stateOf(initial)
    fun d() = (e as androidx.compose.runtime.e0_2).value
    companion object {
        /**
         * Unlike Compose, where animating to a target runs over frames and ends with a result,
         * this stub writes the target into the state at once and returns Unit, and the spec and
         * velocity are only recorded.
         */
        @JvmStatic suspend fun c(a: e_2, target: Any?, spec: o_2?, velocity: Any?, mask: Int): Any? {
            Calls.record("B.e_2.c", a, target, spec, velocity, mask); (a.e as androidx.compose.runtime.e0_2).value = target; return Unit
        }
    }
}
open class p0_2 { companion object { @JvmStatic suspend fun i(store: p0_2): Any? = Calls.record("B.p0_2.i", store) } }
class g0_2(@JvmField val store: p0_2, @JvmField val owner: M0_2, completion: Any?, @JvmField val value: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = Calls.record("B.g0_2", store, owner, value)
}
