/*
 * Runs a loop that, while n7.B_2.v reports the scope active, builds a J0_2 frame from start and
 * the scale and hands it, with this object as continuation, to c_2.p(getContext()).p. When that
 * call suspends, the body returns and later resumes at state 1 from the saved scope and scale.
 */
package app.flow

import B.J0_2
import B.M0_2
import B.f_2
import kotlin.coroutines.Continuation

/**
 * Coroutine body that keeps posting a frame callback while its scope is active,
 * using the scale read from the coroutine context when it starts.
 */
class ScaleLoopContinuation(
    @JvmField val start: M0_2,
    completion: Continuation<Any?>?,
) : T6.j_2(2, completion), (Any?, Any?) -> Any? {
    /**
     * Saved across suspension so a resumed run reuses the first run's value instead of calling
     * f_2.m again.
     */
    @JvmField
    var scale: Float = 0f

    /**
     * 0 means not yet started, 1 means suspended inside the loop; any other value makes
     * invokeSuspend throw.
     */
    @JvmField
    var state: Int = 0

    @JvmField
    var scope: Any? = null

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // Each invocation gets a fresh instance, so runs never share state, scale or scope; value
        // becomes the scope.
        val continuation = ScaleLoopContinuation(start, completion as Continuation<Any?>)
        continuation.scope = value
        return continuation
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as n7.z_2?, p2 as Continuation<*>) as ScaleLoopContinuation).invokeSuspend(Unit)
    }

    public override fun invokeSuspend(result: Any?): Any? {
        val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        val label = this.state
        val currentScale: Float
        val currentScope: n7.z_2
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            currentScale = scale
            currentScope = this.scope as n7.z_2
            F7.b_2.b0(result)
        } else {
            F7.b_2.b0(result)
            currentScope = this.scope as n7.z_2
            currentScale = f_2.m(currentScope.getCoroutineContext())
        }
        while (n7.B_2.v(currentScope)) {
            val frame = J0_2(start, currentScale)
            // Written before the call because, once it suspends, these fields are the only place
            // the loop variables survive.
            this.scope = currentScope
            scale = currentScale
            this.state = 1
            if (androidx.compose.runtime.c_2.p(getContext()).p(frame, this) === suspended) {
                return suspended
            }
        }
        return Unit
    }
}
