/*
 * A replaceable timer slot plus a cached duration that starts at 0; each Timer exposes elapsed
 * time as Compose state.
 */
package app.flow

import androidx.compose.runtime.MutableState

/** Holds the running [timer], if any, and the [duration] last read from it. */
class TimerState(@JvmField var timer: Timer?) {
    @JvmField var duration: Long = 0L

    class Timer(@JvmField val elapsed: MutableState<Any?>)
}
