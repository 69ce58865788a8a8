/*
 * Checks wheel flings in FlingController. Pending wheel deltas wait in its channel; fling sums
 * them with the incoming delta, scrolls through ScrollLogic and reports the final velocity to the
 * stop callback. The consumer logs each applied delta and whether the controller was active at
 * that moment. controllerFor stores the controller so the consumer can read it. Velocity is
 * unpacked from packedValue as two floats: x from the high 32 bits and y from the low 32 bits.
 */
package app.scroll

import android.support.v4.media.session.a_2
import app.motion.WheelScrollConfig
import app.unit.Density
import app.unit.Velocity
import androidx.compose.runtime.MutableFloatState
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.runBlocking
import kotlin.jvm.internal.Ref
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class WheelFlingTest {
    private val applied = mutableListOf<Float>()
    private val stops = mutableListOf<Velocity>()
    private val activeSeen = mutableListOf<Boolean>()
    private lateinit var controller: FlingController

    private fun logic(o: Orientation, reverse: Boolean) = ScrollLogic(o, reverse, object : DeltaConsumer {
        override fun applyDelta(f: Float): Float { applied += f; activeSeen += controller.active; return f }
    })

    private fun controllerFor(l: ScrollLogic) = FlingController(l, WheelScrollConfig(), object : ScrollStopCallback {
        override suspend fun invoke(velocity: Velocity) { stops += velocity }
    }, Density(1f)).also { controller = it }

    @Suppress("UNCHECKED_CAST")
    private fun queue(d: WheelDelta) = (controller.source as Channel<WheelDelta>).trySend(d)

    private fun xy(v: Velocity) = Pair(Float.fromBits((v.packedValue shr 32).toInt()), Float.fromBits(v.packedValue.toInt()))

    @Test
    fun flingSumsPendingDeltasScrollsAsUserAndReportsTrackedVelocity() = runBlocking {
        val l = logic(Orientation.Vertical, false)
        controllerFor(l)
        queue(WheelDelta(a_2.g(0f, 30f), 16, false))
        // The queued 30 and the incoming 20 are summed and applied as a single step of 50 while
        // the controller is active.
        FlingController.fling(controller, l, WheelDelta(a_2.g(0f, 20f), 0, true), 0f, 1f)
        assertEquals(listOf(50f), applied)
        assertEquals(listOf(true), activeSeen)
        assertFalse(controller.active)
        val (x, y) = xy(stops.single())
        assertEquals(0f, x)
        // y comes from the tracked deltas; x stays 0 because the orientation is vertical.
        assertEquals(1875f, y, 0.1f)
    }

    @Test
    fun flingWithoutTrackedVelocityUsesReversedDistanceCappedBySpeedOnItsAxis() = runBlocking {
        for ((o, reverse, expected) in listOf(Triple(Orientation.Horizontal, true, Pair(2000f, 0f)), Triple(Orientation.Vertical, false, Pair(0f, 2000f)))) {
            val l = logic(o, reverse)
            controllerFor(l); applied.clear(); stops.clear()
            // Only the component on the orientation's axis counts; the cross-axis 9 is ignored.
            // The 250 is applied in steps of 32 with the remainder last: 7 × 32 + 26 = 250. The
            // reported velocity is 2000 on that axis for both cases, reversed or not.
            FlingController.fling(controller, l, WheelDelta(if (o == Orientation.Horizontal) a_2.g(250f, 9f) else a_2.g(9f, 250f), 0, false), 0f, 2f)
            assertEquals(List(7) { 32f } + 26f, applied)
            assertEquals(expected, xy(stops.single()))
        }
    }

    @Test
    fun negligibleTotalStartsNothing() = runBlocking {
        val l = logic(Orientation.Vertical, false)
        controllerFor(l)
        queue(WheelDelta(a_2.g(0f, 0.2f), 1, false))
        // 0.2 + 0.2 = 0.4 counts as negligible. Nothing is applied, no stop is reported, and the
        // queued delta is drained.
        FlingController.fling(controller, l, WheelDelta(a_2.g(0f, 0.2f), 0, false), 0f, 1f)
        assertTrue(applied.isEmpty() && stops.isEmpty())
        // collectLast gives null on an empty channel.
        assertNull(FlingController.collectLast(controller.source as Channel<WheelDelta>))
        for (y in listOf(1f, 2f, 4f)) queue(WheelDelta(a_2.g(0f, y), 1, false))
        // collectLast sums every queued delta into one value: 1 + 2 + 4 = 7.
        assertEquals(a_2.g(0f, 7f), FlingController.collectLast(controller.source as Channel<WheelDelta>)!!.value)
    }

    @Test
    fun checkBoundsWaitsForTheNextDeltaWhichReplacesTheTarget() = runBlocking {
        val l = logic(Orientation.Vertical, true)
        controllerFor(l)
        val target = Ref.ObjectRef<WheelDelta>().apply { element = WheelDelta(a_2.g(0f, 5f), 0, true) }
        val value = Ref.FloatRef()
        val state = Ref.ObjectRef<Any?>().apply { element = "old" }
        controller.trackVelocity(WheelDelta(a_2.g(0f, 5f), 0, true))
        queue(WheelDelta(a_2.g(0f, 7f), 3, false))
        // With a deadline of -1 there is no wait. The queued delta stays in the channel and state
        // keeps its old value.
        assertFalse(FlingController.checkBounds(controller, target, value, l, state, -1L))
        assertSame("old", state.element)
        // Given time, the queued 7 replaces the target as an immediate delta. value becomes -7
        // because this logic is reversed, and state is replaced by a float state at 0.
        assertTrue(FlingController.checkBounds(controller, target, value, l, state, 10L))
        assertEquals(a_2.g(0f, 7f), target.element.value)
        assertTrue(target.element.immediate)
        assertEquals(-7f, value.element)
        assertEquals(0f, (state.element as MutableFloatState).floatValue)
        // The new delta is tracked: 7 more within 3 ms.
        assertEquals(7000f / 3, (controller.tracker as app.velocity.VelocityTrackerPair).vertical.calculateVelocity(Float.MAX_VALUE), 1f)
        // With the queue now empty the wait runs out and the call returns false.
        assertFalse(FlingController.checkBounds(controller, target, value, l, state, 10L))
        // A negligible next delta ends the wait with false.
        queue(WheelDelta(a_2.g(0f, 0.2f), 5, false))
        assertFalse(FlingController.checkBounds(controller, target, value, l, state, 10L))
        assertEquals(a_2.g(0f, 0.2f), target.element.value)
    }
}
