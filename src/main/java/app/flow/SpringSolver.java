/*
 * Solves the damped spring in closed form for a play time, choosing the overdamped, critically
 * damped or underdamped formula by damping ratio. It packs the position and velocity into one
 * long.
 */
package app.flow;

/** Damped harmonic oscillator moving toward finalPosition; naturalFrequency is √stiffness. */
public final class SpringSolver {
    public float finalPosition;
    public double naturalFrequency;
    public float dampingRatio;

    /** Position (low 32 bits) and velocity (high 32 bits) as float bits, after playTimeMillis. */
    public long solve(float initialValue, float initialVelocity, long playTimeMillis) {
        // Works relative to the target, so x0 is the distance still to cover; milliseconds become
        // seconds.
        double x0 = initialValue - finalPosition, v0 = initialVelocity, t = playTimeMillis / 1000.0;
        double w = naturalFrequency, z = dampingRatio, x, v;
        // Overdamped: two real decay rates, with a and b chosen so position is x0 and velocity is
        // v0 at t 0.
        if (z > 1.0) {
            double s = w * Math.sqrt(z * z - 1.0), r1 = -z * w + s, r2 = -z * w - s;
            double a = (v0 - r2 * x0) / (r1 - r2), b = x0 - a, e1 = Math.exp(r1 * t), e2 = Math.exp(r2 * t);
            x = a * e1 + b * e2;
            v = a * r1 * e1 + b * r2 * e2;
        } else if (z == 1.0) {
            // At t 0 this gives x = x0 and v = b - w·x0 = v0, matching the start.
            double b = v0 + w * x0, e = Math.exp(-w * t);
            x = (x0 + b * t) * e;
            v = (b - w * (x0 + b * t)) * e;
        } else {
            // Damped frequency; a ratio of 0 leaves wd equal to w and the decay at 1, which is a
            // plain oscillation.
            double wd = w * Math.sqrt(1.0 - z * z), c = (z * w * x0 + v0) / wd, e = Math.exp(-z * w * t);
            double cos = Math.cos(wd * t), sin = Math.sin(wd * t);
            x = e * (x0 * cos + c * sin);
            v = -z * w * x + e * wd * (c * cos - x0 * sin);
        }
        long velocity = Float.floatToRawIntBits((float) v);
        // Velocity fills the high word. Masking the position bits keeps a negative position from
        // sign-extending over the velocity.
        return (velocity << 32) | (Float.floatToRawIntBits((float) (x + finalPosition)) & 0xffffffffL);
    }
}
