/*
 * Non-suspending channel polling, plus the config type and float state that a wheel-scroll
 * animation uses.
 */
package app.motion

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.mutableFloatStateOf
import kotlinx.coroutines.channels.Channel

/** Takes what [channel] holds now, never waiting. */
class ChannelPoller<T>(@Suppress("UNUSED_PARAMETER") kind: Int, private val channel: Channel<T>) {
    /**
     * Yields null both when the channel is empty and when it is closed, so callers cannot tell the
     * two apart.
     */
    fun poll(): T? = channel.tryReceive().getOrNull()
}

/** Settings of a mouse-wheel scroll animation. */
class WheelScrollConfig

/** The animated value of a wheel scroll, starting at [initial]. */
fun animationStateOf(initial: Float): MutableFloatState = mutableFloatStateOf(initial)
