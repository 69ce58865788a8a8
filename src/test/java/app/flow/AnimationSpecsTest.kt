/*
 * Tests the animation specs with durations in nanoseconds, where ms is one millisecond's worth. It
 * covers DampedSpringSpec's settle-time estimate, its closed-form value and velocity, and the
 * solver it retargets, and TweenSpec's delay, clamping, velocity and easing.
 * SpringSpecs.identityDispatcher serves as linear easing, so tween values can be checked by hand.
 */
package app.flow

import com.google.android.gms.internal.ads.sd
import org.junit.Assert.*
import org.junit.Test
import kotlin.math.abs

class AnimationSpecsTest {
    private val ms = 1_000_000L
    private val linear = SpringSpecs.identityDispatcher

    @Test
    fun dampedSpringSettlesAndSolves() {
        // Zero damping never settles, so the duration is Long.MAX_VALUE cut to whole ms
        // (9,223,372,036,854 ms); a spring already at rest on its target takes 0.
        assertEquals(9_223_372_036_854_000_000L, DampedSpringSpec(0f, 1500f, 1f).getDurationNanos(0f, 100f, 0f))
        assertEquals(0L, DampedSpringSpec(1f, 1500f, 1f).getDurationNanos(5f, 5f, 0f))
        // Moving 100 at stiffness 1500 with threshold 1, under-, critical and over-damping settle
        // in 245, 171 and 450 ms, with critical damping the fastest.
        assertEquals(245 * ms, DampedSpringSpec(0.5f, 1500f, 1f).getDurationNanos(0f, 100f, 0f))
        assertEquals(171 * ms, DampedSpringSpec(1f, 1500f, 1f).getDurationNanos(0f, 100f, 0f))
        assertEquals(450 * ms, DampedSpringSpec(2f, 1500f, 1f).getDurationNanos(0f, 100f, 0f))
        val spec = DampedSpringSpec(1f, 100f, 1f)
        // x(t) = (x0 + (v0 + w x0) t) e^(-w t) with w = 10, x0 = -1 toward 1, at 0.1 s.
        val e = Math.exp(-1.0)
        assertEquals(1 + (-1 - 10 * 0.1) * e, spec.valueFromNanos(100 * ms + 999_999, 0f, 1f, 0f).toDouble(), 1e-5)
        // Toward 2 the velocity doubles; play time is cut to whole ms.
        assertEquals(2 * (-10 * (-1 - 10 * 0.1) * e - 10 * e), spec.velocityFromNanos(100 * ms + 999_999, 0f, 2f, 0f).toDouble(), 2e-4)
        // The velocity call toward 2 left the solver aimed at 2, so each call retargets the one
        // solver.
        assertEquals(2f, spec.solver.finalPosition)
        // A spring ends at its target.
        assertEquals(1f, spec.getValue(0f, 1f, 0f))
    }

    @Test
    fun springSettleTimeBoundsTheMotionForEveryDamping() {
        // (ζ, stiffness, threshold, target, v0) from 0: within the threshold after the estimate and, for ζ ≥ 1, outside it at the estimate.
        for ((zeta, stiffness, thr, to, v0) in listOf(listOf(0.2f, 400f, 1f, 100f, 0f), listOf(0.5f, 1500f, 1f, 100f, 0f),
            listOf(0.5f, 1500f, 1f, 100f, 50f), listOf(1f, 1500f, 1f, 100f, 0f), listOf(1f, 1500f, 1f, 100f, 5000f),
            listOf(2f, 1500f, 1f, 100f, 0f), listOf(3f, 200f, 1f, 100f, -300f), listOf(1f, 200f, 0.01f, 1f, 0f),
            listOf(2f, 200f, 1f, 3f, -50f), listOf(1f, 1500f, 1f, 2f, 30f), listOf(1f, 200f, 1f, 0f, 50f))) {
            val spec = DampedSpringSpec(zeta, stiffness, thr)
            val end = spec.getDurationNanos(0f, to, v0) / ms
            for (t in end + 1..end + 400 step 7) {
                val off = abs(spec.valueFromNanos(t * ms, 0f, to, v0) - to)
                // The factor 1.01 lets the offset exceed the threshold by at most 1%.
                assertTrue("ζ=$zeta v0=$v0 t=$t off=$off", off <= 1.01f * thr)
            }
            if (zeta >= 1f) assertTrue(abs(spec.valueFromNanos(end * ms, 0f, to, v0) - to) > thr)
        }
    }

    @Test(expected = IllegalArgumentException::class)
    fun negativeDampingFails() { DampedSpringSpec(-1f, 100f, 1f) }

    @Test
    fun tweenTimesValuesAndRates() {
        val tween = TweenSpec(300, 100, linear)
        // 300 ms plus a 100 ms delay gives 400 ms; 3000 + 3000 ms gives 6,000,000,000 ns, which is
        // beyond Int range, so the sum must be kept as a Long.
        assertEquals(400 * ms, tween.getDurationNanos(0f, 10f, 0f))
        assertEquals(6_000_000_000L, TweenSpec(3000, 3000, linear).getDurationNanos(0f, 1f, 0f))
        // During the delay the value stays at the start. At 250 ms, which is 150 ms into the 300
        // ms play, linear easing gives 5 of 10. After the end it stays at 10, and a zero-length
        // tween is at its target at once.
        assertEquals(0f, tween.valueFromNanos(50 * ms, 0f, 10f, 0f))
        assertEquals(5f, tween.valueFromNanos(250 * ms, 0f, 10f, 0f))
        assertEquals(10f, tween.valueFromNanos(900 * ms, 0f, 10f, 0f))
        assertEquals(10f, TweenSpec(0, 0, linear).valueFromNanos(0, 0f, 10f, 0f))
        val plain = TweenSpec(1000, 0, linear)
        // Without a delay the velocity is the slope of 1000 per second, even past the end; at time
        // 0 and inside a delay, the initial velocity 7 is returned as it is.
        assertEquals(1000f, plain.velocityFromNanos(500 * ms, 0f, 1000f, 0f), 0.5f)
        assertEquals(1000f, plain.velocityFromNanos(2000 * ms, 0f, 1000f, 0f), 0.5f)
        assertEquals(7f, plain.velocityFromNanos(0, 0f, 1000f, 7f))
        assertEquals(7f, TweenSpec(1000, 500, linear).velocityFromNanos(300 * ms, 0f, 1000f, 7f))
        // The delay is taken off once: 150 ms into a 300 ms rise of 300 after 200 ms of delay.
        assertEquals(1000f, TweenSpec(300, 200, linear).velocityFromNanos(350 * ms, 0f, 300f, 0f), 0.5f)
        val eased = tween(100)
        // tween's default easing is fast-out-slow-in: ahead of linear halfway.
        assertTrue(eased.valueFromNanos(50 * ms, 0f, 10f, 0f) > 7f)
        // The default getValue is the value method at the full duration: the end value.
        assertEquals(eased.valueFromNanos(100 * ms, 0f, 10f, 0f), eased.getValue(0f, 10f, 0f), 0f)
        assertNotEquals(eased.valueFromNanos(50 * ms, 0f, 10f, 0f), eased.getValue(0f, 10f, 0f), 0.1f)
        assertTrue(tween.createAnimation(null) is sd)
        // createAnimation wraps this same spec object.
        assertSame(tween, (tween.createAnimation(null) as sd).spec)
        assertEquals(310 * ms, tween(220, 90).getDurationNanos(0f, 1f, 0f))
    }
}
