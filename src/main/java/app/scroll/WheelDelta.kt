package app.scroll

import android.support.v4.media.session.a_2
import kotlin.math.abs

/** A mouse-wheel delta: x in the high and y in the low 32 bits of [value]. */
class WheelDelta(@JvmField val value: Long, @JvmField val timeMillis: Long, @JvmField val immediate: Boolean) {
    /** Adds both axes; the later time is kept, and this delta's immediate flag. */
    operator fun plus(other: WheelDelta): WheelDelta = WheelDelta(
        a_2.g(
            Float.fromBits((value shr 32).toInt()) + Float.fromBits((other.value shr 32).toInt()),
            Float.fromBits(value.toInt()) + Float.fromBits(other.value.toInt()),
        ),
        maxOf(timeMillis, other.timeMillis),
        immediate,
    )
}

/** Less than half a pixel moves nothing on screen. */
fun isNegligibleDelta(value: Float): Boolean = abs(value) < 0.5f
