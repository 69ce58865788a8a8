/*
 * Spring animation spec over a single float. The constructor checks the damping ratio and
 * stiffness and stores them in one SpringSolver, whose natural frequency is the square root of
 * stiffness. The duration is found by solving the spring's characteristic equation and locating
 * when the remaining displacement falls within 1 unit, using a separate solution for each damping
 * regime. The value and velocity methods write the target into the shared solver and then unpack
 * two floats from the long it returns.
 */
package app.flow;

public final class DampedSpringSpec implements FloatAnimationSpec {
	public final SpringSolver solver;
	public final float mass;
	
	public DampedSpringSpec(float dampingRatio, float stiffness, float mass) {
		this.mass = mass;
		// Defaults are written first, and the argument values then replace them below.
		SpringSolver solver = new SpringSolver();
		solver.finalPosition = 1.0F;
		solver.naturalFrequency = Math.sqrt(50.0D);
		solver.dampingRatio = 1.0F;
		if (dampingRatio < 0.0F) {
			// A negative ratio goes to Preconditions.fail before the assignment.
			Preconditions.fail("Damping ratio must be non-negative");
		}
		
		solver.dampingRatio = dampingRatio;
		if (stiffness <= 0.0F) {
			Preconditions.fail("Spring stiffness constant must be positive.");
		}
		
		// For example, stiffness 400 gives a natural frequency of 20.
		solver.naturalFrequency = Math.sqrt(stiffness);
		this.solver = solver;
	}
	
	@Override
	public final long getDurationNanos(float initialValue, float targetValue, float initialVelocity) {
		SpringSolver solver = this.solver;
		double naturalFrequency = solver.naturalFrequency;
		// Squaring the frequency recovers stiffness, so 20 gives back 400.
		float stiffness = (float) (naturalFrequency * naturalFrequency);
		float dampingRatio = solver.dampingRatio;
		float mass = this.mass;
		// Both are scaled by 1 / mass. For example, animating from 100 to 0 with mass 1 gives a
		// displacement of 100.
		float displacement = (initialValue - targetValue) / mass;
		float velocity = initialVelocity / mass;
		long durationMillis;
		// With zero damping, the duration is the largest millisecond count that still fits in a
		// long after the final multiply: 9223372036854 × 1000000 = 9223372036854000000.
		if (dampingRatio == 0.0F) {
			// An undamped spring never settles.
			durationMillis = 9223372036854L;
		} else {
			double stiffnessValue = stiffness;
			double damping = dampingRatio;
			double startVelocity = velocity;
			double startDisplacement = displacement;
			// Settling band of 1 unit. Newton solves position + threshold = 0, so a threshold of 1
			// seeks position −1 and a negated threshold seeks +1.
			double threshold = 1.0F;
			// c = 2ζ√k, and the discriminant c² − 4k belongs to r² + c·r + k = 0. For example, ζ
			// 0.5 and k 400 give c = 20 and a discriminant of −1200.
			double dampingCoefficient = damping * 2.0 * Math.sqrt(stiffnessValue);
			double discriminant = dampingCoefficient * dampingCoefficient - stiffnessValue * 4.0;
			double realRoot;
			if (discriminant < 0.0) {
				realRoot = 0.0;
			} else {
				realRoot = Math.sqrt(discriminant);
			}
			// If the discriminant is negative, firstRoot is the real part −c/2 and imaginaryPart
			// is √|d|/2; otherwise the two real roots are (−c ± √d)/2. In the example, these are
			// −10 and about 17.32.
			double imaginaryRoot = discriminant < 0.0 ? Math.sqrt(Math.abs(discriminant)) : 0.0;
			double negatedCoefficient = -dampingCoefficient;
			double firstRoot = (negatedCoefficient + realRoot) * 0.5;
			double imaginaryPart = imaginaryRoot * 0.5;
			double secondRoot = (negatedCoefficient - realRoot) * 0.5;
			// Already at rest on the target, so the duration is zero.
			if (startDisplacement == 0.0 && startVelocity == 0.0) {
				durationMillis = 0L;
			} else {
				// Mirrors the motion so the displacement is positive, flipping the velocity sign
				// to match.
				if (startDisplacement < 0.0) {
					startVelocity = -startVelocity;
				}
				double absDisplacement = Math.abs(startDisplacement);
				// Starting at MAX_VALUE makes each Newton loop run at least once.
				double delta = Double.MAX_VALUE;
				double time;
				// Overdamped case. The position is c1·e^(r1·t) + c2·e^(r2·t) with c1 + c2 = x0 and
				// r1·c1 + r2·c2 = v0. Each term alone gives a starting time estimate.
				if (damping > 1.0) {
					double rootDifference = firstRoot - secondRoot;
					double secondCoefficient = (firstRoot * absDisplacement - startVelocity) / rootDifference;
					double firstCoefficient = absDisplacement - secondCoefficient;
					time = Math.log(Math.abs(threshold / firstCoefficient)) / firstRoot;
					double secondTime = Math.log(Math.abs(threshold / secondCoefficient)) / secondRoot;
					// The masked bit comparisons test whether a value is finite.
					if ((Double.doubleToRawLongBits(time) & 0x7fffffffffffffffL) < 9218868437227405312L) {
						if ((Double.doubleToRawLongBits(secondTime) & 0x7fffffffffffffffL) < 9218868437227405312L) {
							time = Math.max(time, secondTime);
						}
					} else {
						time = secondTime;
					}
					double firstSlope = firstCoefficient * firstRoot;
					// This is the time at which the derivative c1·r1·e^(r1·t) + c2·r2·e^(r2·t) is
					// zero. A positive, non-NaN value means the curve turns back and may
					// overshoot.
					double peakTime = Math.log(firstSlope / (-secondCoefficient * secondRoot)) / (secondRoot - firstRoot);
					if (!Double.isNaN(peakTime) && !(peakTime <= 0.0)) {
						if (peakTime > 0.0) {
							double peakFirstTerm = Math.exp(firstRoot * peakTime) * firstCoefficient;
							// If the overshoot never passes −1, the search aims for +1 instead.
							// Otherwise Newton starts where the second derivative is zero.
							if (-(Math.exp(peakTime * secondRoot) * secondCoefficient + peakFirstTerm) < threshold) {
								threshold = -threshold;
								time = secondCoefficient > 0.0 && firstCoefficient < 0.0 ? 0.0 : time;
							} else {
								time = Math.log(-(secondCoefficient * secondRoot * secondRoot) / (firstSlope * firstRoot)) / rootDifference;
							}
						} else {
							time = Math.log(-(secondCoefficient * secondRoot * secondRoot) / (firstSlope * firstRoot)) / rootDifference;
						}
					} else {
						threshold = -threshold;
					}
					double firstTerm = Math.exp(firstRoot * time) * firstSlope;
					double secondSlope = secondCoefficient * secondRoot;
					// Newton is skipped when the slope at the guess is below 0.0001, because the
					// step would divide by almost nothing.
					if (!(Math.abs(Math.exp(secondRoot * time) * secondSlope + firstTerm) < 0.0001)) {
						int iterations = 0;
						// Stops once a step moves time by 0.001 s or less, or after 100 steps.
						while (delta > 0.001 && iterations < 100) {
							iterations++;
							double firstExponent = firstRoot * time;
							double firstValue = Math.exp(firstExponent) * firstCoefficient;
							double secondExponent = secondRoot * time;
							double position = Math.exp(secondExponent) * secondCoefficient + firstValue + threshold;
							double firstDerivative = Math.exp(firstExponent) * firstSlope;
							double nextTime = time - position / (Math.exp(secondExponent) * secondSlope + firstDerivative);
							delta = Math.abs(time - nextTime);
							time = nextTime;
						}
					}
				} else if (damping < 1.0) {
					// Underdamped case: the envelope √(A² + x0²)·e^(r·t), with A = (v0 − r·x0)/ω,
					// is solved directly for 1. In the example, A ≈ 57.7, the envelope starts at ≈
					// 115.5 and t = ln(1/115.5)/−10 ≈ 0.475 s.
					double coefficient = (startVelocity - firstRoot * absDisplacement) / imaginaryPart;
					time = Math.log(threshold / Math.sqrt(coefficient * coefficient + absDisplacement * absDisplacement)) / firstRoot;
				} else {
					// Critically damped case: the position is (x0 + C·t)·e^(r·t) with C = v0 −
					// r·x0.
					double initialSlope = firstRoot * absDisplacement;
					double coefficient = startVelocity - initialSlope;
					time = Math.log(Math.abs(threshold / absDisplacement)) / firstRoot;
					double logEstimate;
					double logBase = logEstimate = Math.log(Math.abs(threshold / coefficient));
					// Six fixed-point steps of L = ln|1/C| − ln|L/r|, where L = r·t, estimate when
					// the C·t·e^(r·t) term alone reaches 1.
					for (int i = 0; i < 6; i++) {
						logEstimate = logBase - Math.log(Math.abs(logEstimate / firstRoot));
					}
					double secondTime = logEstimate / firstRoot;
					if ((Double.doubleToRawLongBits(time) & 0x7fffffffffffffffL) < 9218868437227405312L) {
						if ((Double.doubleToRawLongBits(secondTime) & 0x7fffffffffffffffL) < 9218868437227405312L) {
							time = Math.max(time, secondTime);
						}
					} else {
						time = secondTime;
					}
					// The derivative is zero where (1 + r·t)·C + r·x0 = 0. The fallback on the
					// next branch, −2/r − x0/C, is where the second derivative is zero.
					double peakTime = -(initialSlope + coefficient) / (firstRoot * coefficient);
					double peakExponent = firstRoot * peakTime;
					double peakFirstTerm = Math.exp(peakExponent) * absDisplacement;
					double peakValue = Math.exp(peakExponent) * (coefficient * peakTime) + peakFirstTerm;
					if (!Double.isNaN(peakTime) && !(peakTime <= 0.0)) {
						if (!(peakTime > 0.0) || !(-peakValue < threshold)) {
							time = -(2.0 / firstRoot) - absDisplacement / coefficient;
						} else {
							if (coefficient < 0.0 && absDisplacement > 0.0) {
								time = 0.0;
							}
							threshold = -threshold;
						}
					} else {
						threshold = -threshold;
					}
					int iterations = 0;
					while (delta > 0.001 && iterations < 100) {
						iterations++;
						double exponent = firstRoot * time;
						double nextTime = time
						  - (Math.exp(exponent) * (coefficient * time + absDisplacement) + threshold) / (Math.exp(exponent) * ((1 + exponent) * coefficient + initialSlope));
						delta = Math.abs(time - nextTime);
						time = nextTime;
					}
				}
				// Seconds are truncated to whole milliseconds, so 0.475 s becomes 475 ms and then
				// 475000000 ns.
				durationMillis = (long) (time * 1000.0);
			}
		}
		return durationMillis * 1000000L;
	}
	
	@Override
	public final float getValue(float initialValue, float targetValue, float initialVelocity) {
		// Returns the target directly, instead of evaluating the default at the computed duration.
		return targetValue;
	}
	
	@Override
	public final float valueFromNanos(long playTimeNanos, float initialValue, float targetValue, float initialVelocity) {
		// Play time is truncated to whole milliseconds before solving.
		long playTimeMillis = playTimeNanos / 1000000L;
		SpringSolver solver = this.solver;
		// The solver is shared between calls, so it always holds the most recent target.
		solver.finalPosition = targetValue;
		// solve packs two floats into one long: the low 32 bits hold the position bits and the
		// high 32 bits hold the velocity, which the next method reads.
		return Float.intBitsToFloat((int) (solver.solve(initialValue, initialVelocity, playTimeMillis) & 0xffffffffL));
	}
	
	@Override
	public final float velocityFromNanos(long playTimeNanos, float initialValue, float targetValue, float initialVelocity) {
		long playTimeMillis = playTimeNanos / 1000000L;
		SpringSolver solver = this.solver;
		solver.finalPosition = targetValue;
		return Float.intBitsToFloat((int) (solver.solve(initialValue, initialVelocity, playTimeMillis) >> 32));
	}
}
