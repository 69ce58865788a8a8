/*
 * Each axis gets its own tracker, so horizontal and vertical samples never mix.
 */
package app.velocity

import kotlin.math.abs

/** One velocity tracker per axis. */
class VelocityTrackerPair(@Suppress("UNUSED_PARAMETER") kind: Int) {
    @JvmField val horizontal = VelocityTracker1D()
    @JvmField val vertical = VelocityTracker1D()
}

/** Velocity of one axis, in units a second, from the deltas of the last 100 ms. */
class VelocityTracker1D {
    private val times = ArrayDeque<Long>()
    private val values = ArrayDeque<Float>()
    private var total = 0f

    /** Takes a delta: the samples are the running totals. */
    fun addDataPoint(timeMillis: Long, value: Float) {
        // Positions are running totals that are never reset; the slope uses only differences, so
        // the offset drops out.
        total += value
        times.addLast(timeMillis)
        values.addLast(total)
        // Samples at 0, 50 and 120 ms leave 50 and 120: the loop stops at the first sample within
        // 100 ms of the newest, and it keeps at most 20.
        while (times.size > 20 || timeMillis - times.first() > 100) {
            times.removeFirst()
            values.removeFirst()
        }
    }

    /** Least-squares slope of position over time, clamped to [maxVelocity]; 0 with fewer than two samples. */
    fun calculateVelocity(maxVelocity: Float): Float {
        if (times.size < 2) return 0f
        val n = times.size
        val meanT = times.sum().toDouble() / n
        val meanV = values.sum().toDouble() / n
        var num = 0.0
        var den = 0.0
        for (i in 0 until n) {
            val dt = times[i] - meanT
            num += dt * (values[i] - meanV)
            den += dt * dt
        }
        if (den == 0.0) return 0f
        // A slope per millisecond times 1000 gives per second: positions 0 and 10 at 0 and 20 ms
        // give 500.
        val velocity = (num / den * 1000).toFloat()
        return if (abs(velocity) > maxVelocity) maxVelocity * Math.signum(velocity) else velocity
    }
}
