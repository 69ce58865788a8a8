package app.scroll

import androidx.compose.runtime.MutableFloatState
import app.motion.ChannelPoller
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlin.jvm.internal.Ref

/**
 * Scrolls toward the target, then waits up to [threshold] milliseconds for the next delta and goes
 * on while one keeps coming.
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
            val consumed = controller.curveYToX(holder, targetValue.element - state.floatValue)
            state.floatValue += consumed
        } while (FlingController.checkBounds(controller, targetDelta, targetValue, logic, animationState, threshold.toLong()))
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
