/*
 * Runs a tap-detection state machine once against a fake pointer scope. The fake always returns
 * the same down change and a given up change, or null for a cancelled gesture, and logs the pass
 * it was asked for. The press handler logs its offset and the press scope's two flags. detect
 * returns how many child jobs the machine launched in its scope. The shared press scope starts
 * with both flags set, so the handler seeing false, false proves the flags were reset before the
 * press.
 */
package app.scroll

import app.geometry.Offset
import app.pointer.PointerChange
import app.pointer.PointerPass
import app.pointer.PointerScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class TapDetectionTest {
    private val down = PointerChange(1L)
    private val events = mutableListOf<Any>()
    private val press = PressScope().apply { isReleased = true; isCanceled = true }

    private fun pointer(up: PointerChange?) = object : PointerScope {
        override suspend fun awaitFirstDown() = down
        override suspend fun waitForUpOrCancellation(pass: PointerPass) = up.also { events.add(pass) }
    }

    private val onPress: suspend PressScope.(Offset) -> Unit = { events.add(listOf("press", it, isReleased, isCanceled)) }

    private fun detect(up: PointerChange?, handler: suspend PressScope.(Offset) -> Unit = onPress): Int = runBlocking {
        var launched = 0
        coroutineScope {
            // The tap callback is events.add, so a tap shows up as its offset in events right
            // after the logged pass.
            StateMachineCoroutine(this, handler, { events.add(it) }, press).invoke(pointer(up))
            launched = coroutineContext[Job]!!.children.count()
        }
        launched
    }

    @Test
    fun tapConsumesDownAndUpStartsPressAfterResetThenReleases() {
        val up = PointerChange(2L)
        // A completed tap launches three children in the scope and consumes both the down and the
        // up.
        assertEquals(3, detect(up))
        assertTrue(down.isConsumed && up.isConsumed)
        assertEquals(listOf(PointerPass.Main, Offset(2L), listOf("press", Offset(1L), false, false)), events)
        assertTrue(press.isReleased)
        assertFalse(press.isCanceled)
    }

    @Test
    fun cancelledGestureCancelsWithoutTapAndNoPressGestureLaunchesNoStart() {
        detect(null)
        assertEquals(listOf(PointerPass.Main, listOf("press", Offset(1L), false, false)), events)
        // A null up marks the press cancelled and reports no tap offset.
        assertTrue(press.isCanceled)
        assertFalse(press.isReleased)
        events.clear()
        // NoPressGesture launches one child fewer and logs no press entry. The up still produces
        // its tap offset.
        assertEquals(2, detect(PointerChange(3L), NoPressGesture))
        assertEquals(listOf(PointerPass.Main, Offset(3L)), events)
    }
}
