/*
 * Float animation driven by a total duration and by value and velocity at a play time.
 * createAnimation wraps the spec in sd, and getValue by default returns the value at the end of
 * the duration.
 */
package app.flow;

import com.google.android.gms.internal.ads.sd;

public interface FloatAnimationSpec extends VectorizableSpec {
	@Override
	default VectorizedAnimation createAnimation(VectorConverter converter) {
		return new sd(this);
	}
	
	long getDurationNanos(float initialValue, float targetValue, float initialVelocity);
	
	default float getValue(float initialValue, float targetValue, float initialVelocity) {
		return this.valueFromNanos(this.getDurationNanos(initialValue, targetValue, initialVelocity), initialValue, targetValue, initialVelocity);
	}
	
	public float valueFromNanos(long playTimeNanos, float initialValue, float targetValue, float initialVelocity);
	
	public float velocityFromNanos(long playTimeNanos, float initialValue, float targetValue, float initialVelocity);
}
