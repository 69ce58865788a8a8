// Stand-in for the stdlib's SuspendLambda under an obfuscated name: the resume loop of BaseContinuationImpl over raw results (its own, as Kotlin callers override invokeSuspend(Any?), which the stdlib class takes as a Result), getContext() callable by name.
package T6

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

abstract class j_2(arity: Int, @JvmField val completion: Continuation<Any?>?) : Continuation<Any?> {
    override val context: CoroutineContext get() = completion?.context ?: EmptyCoroutineContext
    @JvmName("context\$") fun getContext(): CoroutineContext = context
    abstract fun invokeSuspend(result: Any?): Any?
    open fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> = throw UnsupportedOperationException("create(Any?;Continuation) has not been overridden")

    override fun resumeWith(result: Result<Any?>) {
        var current = this
        var raw = raw(result)
        while (true) {
            // The stdlib's BaseContinuationImpl throws a NullPointerException here instead.
            val done = current.completion ?: error("Trying to resume a continuation without completion")
            val outcome = try { current.invokeSuspend(raw).also { if (it === COROUTINE_SUSPENDED) return }.let { Result.success(it) } } catch (e: Throwable) { Result.failure(e) }
            // The stdlib also calls releaseIntercepted() on each finished frame; this loop does
            // not.
            if (done !is j_2) return done.resumeWith(outcome)
            current = done
            raw = raw(outcome)
        }
    }

    private fun raw(result: Result<Any?>): Any? = result.exceptionOrNull()?.let { F7.b_2.failure(it) } ?: result.getOrNull()
}
