/*
 * Checks a drag state built around one delta callback. Deltas pass through the consumer into the
 * callback, and the amount the callback returns sets the forward and backward flags. scroll runs a
 * block with the consumer as its scope under priority-ordered mutual exclusion. Every test shares
 * one state, whose callback records each delta it receives in seen.
 */
package app.scroll

import androidx.compose.runtime.U0_2
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.*
import mutation.MutatePriority
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class DragStateTest {
    private val seen = mutableListOf<Float>()
    /**
     * Returning -1 for any input above 4 lets a positive request come back as negative
     * consumption. This shows that the flags follow the consumed amount and not the requested one.
     */
    private val state = DraggableState { d -> (d as Float).also { seen += it }.let { if (it > 4f) -1f else it } }
    private fun flags() = listOf(state.isForward, state.isBackward).map { (it as U0_2).value }

    @Test
    fun deltaGoesThroughOnDeltaWithDirectionFlagsOfTheConsumedAmount() {
        val c = state.consumer
        assertEquals(listOf(false, false), flags())
        assertEquals(3f, c.applyDelta(3f))
        assertEquals(listOf(true, false), flags())
        // A NaN through the consumer never reaches the callback, which is why seen holds 3, 5, 0
        // in that order. It returns 0 and leaves both flags as they were.
        assertEquals(0f, c.applyDelta(Float.NaN))
        assertEquals(listOf(true, false), flags())
        assertEquals(-1f, c.applyDelta(5f))
        assertEquals(listOf(false, true), flags())
        // Zero consumed clears both flags, so neither direction stays set after a no-op delta.
        assertEquals(0f, c.applyDelta(0f))
        assertEquals(listOf(false, false), flags())
        // dispatchRawDelta, unlike the consumer, hands NaN to the callback and returns what comes
        // back. That NaN becomes the fourth recorded value.
        assertTrue(state.dispatchRawDelta(Float.NaN).isNaN())
        assertEquals(listOf(3f, 5f, 0f), seen.take(3))
        assertEquals(4, seen.size)
    }

    /**
     * ResultContinuation resumes the caller with the block's result or throws its failure.
     * suspendCoroutineUninterceptedOrReturn also passes through a value that scroll returns
     * directly without suspending.
     */
    private suspend fun scrollAt(priority: MutatePriority, block: (Any?, Any?) -> Any?): Any? = suspendCoroutineUninterceptedOrReturn { c ->
        state.scroll(priority, block, ResultContinuation(c))
    }

    private fun scroll(block: (Any?, Any?) -> Any?): Any? = runBlocking { scrollAt(MutatePriority.UserInput, block) }

    @Test
    fun scrollRunsItsBlockOnTheConsumerWhileDraggingAndClearsTheFlagAfterAlsoOnFailure() {
        val during = mutableListOf<Any?>()
        assertFalse(state.isScrollInProgress)
        assertSame(Unit, scroll { scope, _ -> during.addAll(listOf(scope, state.isScrollInProgress)); Unit })
        assertEquals(listOf(state.consumer, true), during)
        assertFalse(state.isScrollInProgress)
        val failure = runCatching { scroll { _, _ -> during += state.isScrollInProgress; error("boom") } }
        assertEquals("boom", failure.exceptionOrNull()?.message)
        assertEquals(true, during.last())
        assertFalse(state.isScrollInProgress)
    }

    @Suppress("UNCHECKED_CAST")
    @Test
    fun scrollsMeetUnderTheMutexByPriority() = runBlocking {
        val hold: suspend (Any?) -> Unit = { awaitCancellation() }
        // An UNDISPATCHED start runs the holder until it parks in awaitCancellation. It therefore
        // owns the mutex before the next line reads the in-progress flag.
        val held = async(start = CoroutineStart.UNDISPATCHED) { runCatching { scrollAt(MutatePriority.UserInput) { s, c -> (hold as (Any?, Any?) -> Any?)(s, c) } } }
        assertTrue(state.isScrollInProgress)
        // Default ranks below the held UserInput, so this request is cancelled while the holder
        // stays active.
        assertTrue(runCatching { scrollAt(MutatePriority.Default) { _, _ -> Unit } }.exceptionOrNull() is CancellationException)
        assertTrue(held.isActive)
        // PreventUserInput outranks UserInput, so it cancels the holder and then runs its own
        // block to completion.
        assertSame(Unit, scrollAt(MutatePriority.PreventUserInput) { _, _ -> Unit })
        assertTrue(held.await().exceptionOrNull() is CancellationException)
        assertFalse(state.isScrollInProgress)
    }
}
