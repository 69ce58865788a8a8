/*
 * Tween that holds the initial value during a delay, then eases to the target over a fixed
 * duration. Velocity is estimated from the value one millisecond earlier.
 */
package app.flow;

public final class TweenSpec implements FloatAnimationSpec {
	public final Easing easing;
	public final long delayNanos;
	public final int durationMillis;
	public final long durationNanos;
	
	public TweenSpec(int durationMillis, int delayMillis, Easing easing) {
		this.durationMillis = durationMillis;
		this.easing = easing;
		// int times long promotes to long before multiplying, so large millisecond counts do not
		// overflow int.
		this.durationNanos = durationMillis * 1000000L;
		this.delayNanos = delayMillis * 1000000L;
	}
	
	@Override
	public float velocityFromNanos(long playTimeNanos, float initialValue, float targetValue,
	  float initialVelocity) {
		long offset = playTimeNanos - this.delayNanos;
		long clamped = offset;
		if (offset < 0L) {
			clamped = 0L;
		}
		long duration = this.durationNanos;
		if (clamped > duration) {
			clamped = duration;
		}
		
		// At the clamped start, the supplied initial velocity is returned instead of a difference.
		if (clamped == 0L) {
			return initialVelocity;
		}
		// The difference over one millisecond, times 1000, gives a per-second rate. The value
		// method subtracts the delay itself, so it is given the play time with the delay.
		float previous = this.valueFromNanos(clamped + this.delayNanos - 1000000L, initialValue, targetValue, initialVelocity);
		return (this.valueFromNanos(clamped + this.delayNanos, initialValue, targetValue, initialVelocity) - previous) * 1000.0F;
	}
	
	@Override
	public long getDurationNanos(float initialValue, float targetValue, float initialVelocity) {
		// The total includes the delay, so getValue evaluates at the end of the tween.
		return this.delayNanos + this.durationNanos;
	}
	
	@Override
	public final float valueFromNanos(long playTimeNanos, float initialValue, float targetValue, float initialVelocity) {
		long offset = playTimeNanos - this.delayNanos;
		long elapsed = offset;
		if (offset < 0L) {
			elapsed = 0L;
		}
		
		long clamped = this.durationNanos;
		if (elapsed <= clamped) {
			clamped = elapsed;
		}
		
		float fraction = 1.0F;
		// A zero duration keeps the fraction at 1, jumping straight to the target without dividing
		// by zero.
		if (this.durationMillis != 0) {
			fraction = (float) clamped / this.durationNanos;
		}
		
		fraction = this.easing.scale(fraction);
		// For example, with a 200 ms duration and a 50 ms delay, play time 100 ms gives fraction
		// 0.25 under linear easing, and 0 to 10 gives 2.5.
		return targetValue * fraction + (1 - fraction) * initialValue;
	}
}
