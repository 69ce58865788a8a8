/*
 * Wheel scrolling runs as a suspend function. UserScrollCoroutine hands WheelScrollAnimation a
 * fresh ScrollScopeHolder, and the animation steps the MutableFloatState in animationState toward
 * targetValue, passing each step through the controller. The three Ref objects are read again on
 * every step or pass, so values stored in them in between are picked up. NextDeltaCoroutine takes
 * one delta from the controller's channel, and PendingDeltaSequence drains the poller until poll
 * gives null.
 */
package app.scroll

import androidx.compose.runtime.MutableFloatState
import app.motion.ChannelPoller
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.min
import kotlin.math.sign

/**
 * Scrolls toward the target: at once when the delta is immediate or below [threshold] pixels,
 * otherwise [speed] pixels a millisecond in 16 ms frames; stops early at an edge. Then waits up to
 * 100 ms for the next delta and goes on while one keeps coming.
 */
class WheelScrollAnimation(
    private val targetValue: Ref.FloatRef,
    private val animationState: Ref.ObjectRef<Any?>,
    private val targetDelta: Ref.ObjectRef<WheelDelta>,
    private val threshold: Float,
    private val controller: FlingController,
    private val speed: Float,
    private val logic: ScrollLogic,
) : suspend (ScrollScopeHolder) -> Unit {
    override suspend fun invoke(holder: ScrollScopeHolder) {
        do {
            val state = animationState.element as MutableFloatState
            while (true) {
                val remaining = targetValue.element - state.floatValue
                if (isNegligibleDelta(remaining)) break
                // With speed 0.5 and 100 remaining, the step is 8 (0.5 × 16); with -3 remaining
                // and threshold 10, the whole -3 is taken at once.
                val step = if (targetDelta.element.immediate || abs(remaining) < threshold) remaining
                else sign(remaining) * min(abs(remaining), speed * 16)
                val consumed = controller.curveYToX(holder, step)
                state.floatValue += consumed
                // A shortfall of half a pixel or more leaves the target unreached and ends this
                // pass.
                if (!isNegligibleDelta(step - consumed)) break
                // A step equal to the remainder was the last one, so its 16 ms wait is skipped.
                if (step != remaining) delay(16)
            }
        } while (FlingController.checkBounds(controller, targetDelta, targetValue, logic, animationState, 100L))
    }
}

/** Runs the animation in the scroll scope of [logic]. */
class UserScrollCoroutine(private val logic: ScrollLogic, private val block: WheelScrollAnimation) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = block(ScrollScopeHolder(logic))
}

/** Waits for the next queued wheel delta. */
class NextDeltaCoroutine(private val controller: FlingController) : suspend (CoroutineScope) -> WheelDelta? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): WheelDelta? = (controller.source as Channel<WheelDelta>).receive()
}

/** Yields the deltas already queued, without waiting for more. */
fun PendingDeltaSequence(poller: ChannelPoller<WheelDelta>): suspend SequenceScope<WheelDelta>.() -> Unit = {
    while (true) yield(poller.poll() ?: break)
}
