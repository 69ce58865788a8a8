/*
 * Eases a fraction by bisecting for the curve parameter whose x equals the fraction, then
 * returning the y at that parameter.
 */
package app.flow;

/** Cubic Bézier easing from (0,0) to (1,1) with control points (x1, 0) and (x2, 1). */
public final class CurveEasing implements Easing {
    public final float x1;
    public final float x2;

    public CurveEasing(float x1, float x2) {
        this.x1 = x1;
        this.x2 = x2;
    }

    private static float curve(float p1, float p2, float t) {
        float u = 1f - t;
        return 3f * u * u * t * p1 + 3f * u * t * t * p2 + t * t * t;
    }

    @Override
    public float scale(float fraction) {
        // Exactly 0 or 1, values outside that range and NaN are returned unchanged.
        if (!(fraction > 0f && fraction < 1f)) return fraction;
        float lo = 0f, hi = 1f, t = fraction;
        // Forty halvings narrow t well past float precision. Bisection relies on x rising with t,
        // which holds for control x values in [0, 1].
        for (int i = 0; i < 40; i++) {
            t = (lo + hi) * 0.5f;
            if (curve(x1, x2, t) < fraction) lo = t; else hi = t;
        }
        return curve(0f, 1f, t);
    }
}
