/*
 * Exercises small suspend-lambda and continuation classes that call back into a ScrollOwner. The
 * fake owner logs attach and detach by name, and logs the continuation handed to doFling and
 * scrollDelta. It returns fixed strings so the test can tell which path ran. Completions are
 * collected in results, so a failed resume can be checked as reaching the outer continuation
 * unchanged.
 */
package app.scroll

import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class HandleAndResumeTest {
    private val calls = mutableListOf<Any?>()
    private val owner = object : ScrollOwner {
        override fun attach() { calls += "attach" }
        override fun detach() { calls += "detach" }
        override fun doFling(continuation: Continuation<*>): Any? = "fling".also { calls += continuation }
        override fun scrollDelta(continuation: Continuation<*>): Any? = "delta".also { calls += continuation }
    }
    private val results = mutableListOf<Result<Any?>>()
    private val completion = Continuation<Any?>(EmptyCoroutineContext) { results += it }
    private fun impl() = ResultContinuation(completion)

    @Test
    fun handleCoroutinesAttachOrDetachOnceAndNotAfterAFailure() {
        val makers = listOf(::CancelHandleCoroutine, ::DisposeHandleCoroutine, ::FlushHandleCoroutine, ::StopHandleCoroutine, ::ResumeHandleCoroutine, ::StartHandleCoroutine)
        // With no completion, each maker is invoked as a two-argument lambda that makes exactly
        // one owner call and returns Unit. The first four detach and the last two attach.
        for (make in makers) assertSame(Unit, (make(owner, null) as (Any?, Any?) -> Any?).invoke("scope", impl()))
        assertEquals(listOf("detach", "detach", "detach", "detach", "attach", "attach"), calls)
        val boom = IllegalStateException("boom")
        // Resuming with a failure hands it straight to the completion without touching the owner,
        // which is why calls stays at six.
        for (make in makers) (make(owner, impl()) as Continuation<Any?>).resumeWith(Result.failure(boom))
        assertEquals(6, calls.size)
        assertEquals(List(6) { boom }, results.map { it.exceptionOrNull() })
    }

    @Test
    fun continuationsFlagAResumeAndReenterTheirOwner() {
        val fling = FlingContinuation(owner, impl())
        assertEquals("fling", fling.invokeSuspend("r1"))
        val delta = ScrollDeltaContinuation(owner, impl())
        assertEquals("delta", delta.invokeSuspend("r2"))
        assertEquals(listOf<Any?>(fling, delta), calls)
        val bring = BringIntoViewContinuation(impl())
        assertSame(Unit, bring.invokeSuspend("r3"))
        assertEquals(listOf<Any?>("r1", "r2", "r3"), listOf(fling.result, delta.result, bring.result))
        // After invokeSuspend each continuation keeps the value it was given as result and holds
        // Int.MIN_VALUE in label.
        for (label in listOf(fling.label, delta.label, bring.label)) assertEquals(Int.MIN_VALUE, label)
    }
}
