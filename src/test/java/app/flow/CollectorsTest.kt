/*
 * Drives the coroutine lambdas behind collected animations. The collect lambdas animate a source
 * toward new targets and then pass each target to a callback read from state, and the runners tell
 * their owner after a completed run. ScaleLoopContinuation reports the context's scale factor on
 * each frame until its scope's job ends. Frame clocks in the test contexts control when frames
 * run.
 */
package app.flow

import androidx.compose.runtime.*
import kotlinx.coroutines.*
import kotlinx.coroutines.channels.Channel
import org.junit.Assert.*
import org.junit.Test
import recorder.Calls
import kotlin.coroutines.*
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class CollectorsTest {
    @Test
    fun animatesToNewTargetsThenCallsTheListener() = runBlocking {
        val source = B.e_2(0)
        val spec = B.T0_2(100, 0, null)
        val got = ArrayList<Any?>()
        val callback = mutableStateOf<Any?>({ v: Any? -> got.add(v) })
        Calls.record("none")
        // Target 0 equals the source's start value, so nothing is animated, the callback is not
        // run and the "none" marker stays last.
        StateCollectLambda(0, source, mutableStateOf(spec), callback).invoke(this)
        assertEquals(listOf("none"), Calls.last); assertEquals(emptyList<Any?>(), got)
        StateCollectLambda(5, source, mutableStateOf(spec), callback).invoke(this)
        assertEquals(listOf("B.e_2.c", source, 5, spec, null, 12), Calls.last); assertEquals(listOf(5), got)
        val targets = Channel<Any?>(Channel.UNLIMITED).apply { send(1); send(2); send(3); close() }
        // Of targets 1, 2 and 3, only 2 and 3 reach the callback; closing the channel lets the
        // collection end, so coroutineScope returns.
        coroutineScope { FlowCollectLambda(targets, source, mutableStateOf(spec), callback).invoke(this) }
        assertEquals(listOf(5, 2, 3), got)
        callback.value = null
        // With the callback cleared, the source still moves to 7.
        StateCollectLambda(7, source, mutableStateOf(spec), callback).invoke(this)
        assertEquals(7, source.d())
    }

    @Test
    fun runnersTellTheOwnerOnlyAfterSuccess() = runBlocking {
        val store = B.p0_2()
        PollingLoop(store).invoke(this)
        assertEquals(listOf("B.p0_2.i", store), Calls.last)
        var told = 0
        val owner = object : B.M0_2(B.W_2(0)) { override fun i() { told++ } }
        SuspendingRunner(store, owner, "v").invoke()
        assertEquals(1, told); assertEquals(listOf("B.g0_2", store, owner, "v"), Calls.last)
        // Run inside an already cancelled job, the runner does not tell the owner, so the count
        // stays 1.
        launch { coroutineContext[Job]!!.cancel(); runCatching { SuspendingRunner(store, owner, "v").invoke() } }.join()
        assertEquals(1, told)
    }

    /**
     * Holds each frame request until the test calls frame with a time, so frames run one at a time
     * under test control.
     */
    private class Clock : MonotonicFrameClock {
        var frame: ((Long) -> Unit)? = null
        override suspend fun <R> withFrameNanos(onFrame: (Long) -> R): R = suspendCoroutine { c -> frame = { c.resume(onFrame(it)) } }
    }

    @Test
    fun scaleLoopPostsFramesWhileActive() {
        val clock = Clock()
        val results = ArrayList<Any?>()
        val completion = object : Continuation<Any?> {
            override val context: CoroutineContext = clock
            override fun resumeWith(result: Result<Any?>) { results.add(result.getOrNull()) }
        }
        val job = Job()
        val slow = object : androidx.compose.ui.MotionDurationScale { override val scaleFactor = 0.5f }
        val scope = object : n7.z_2 { override fun getCoroutineContext() = job + slow }
        val transition = B.M0_2(B.W_2(0))
        val loop = ScaleLoopContinuation(transition, completion)
        // The first invoke suspends for a frame, and each frame records the 0.5 scale with its
        // time. The frame after cancelling ends the loop and resumes completion once with Unit.
        assertSame(COROUTINE_SUSPENDED, loop.invoke(scope, completion))
        clock.frame!!(16L)
        assertEquals(listOf("B.J0_2", transition, 0.5f, 16L), Calls.last)
        job.cancel(); clock.frame!!(32L)
        assertEquals(listOf(Unit), results)
        val stopped = ScaleLoopContinuation(transition, completion)
        stopped.scope = scope
        // In state 0 with a cancelled job it returns Unit at once; an unknown state such as 5
        // throws the standard coroutine resume error.
        assertEquals(Unit, stopped.invokeSuspend(Unit))
        stopped.state = 5
        assertEquals("call to 'resume' before 'invoke' with coroutine", runCatching { stopped.invokeSuspend(null) }.exceptionOrNull()!!.message)
        // Resumed at label 1 it keeps the saved scale, and frames that return at once loop until the scope stops.
        val job2 = Job()
        var frames = 0
        val eager = object : MonotonicFrameClock {
            override suspend fun <R> withFrameNanos(onFrame: (Long) -> R): R { if (++frames == 3) job2.cancel(); return onFrame(0L) }
        }
        val resumed = ScaleLoopContinuation(transition, object : Continuation<Any?> {
            override val context: CoroutineContext = eager
            override fun resumeWith(result: Result<Any?>) {}
        })
        resumed.scope = object : n7.z_2 { override fun getCoroutineContext() = job2 }
        resumed.state = 1; resumed.scale = 2f
        assertEquals(Unit, resumed.invokeSuspend(Unit))
        assertEquals(3, frames); assertEquals(listOf("B.J0_2", transition, 2f, 0L), Calls.last)
    }
}
