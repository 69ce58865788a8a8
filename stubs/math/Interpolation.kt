// Stand-in for the carousel's renamed math helpers: range mapping and interpolation.
package math

object Interpolation {
    @JvmStatic fun mapRange(outA: Float, outB: Float, inA: Float, inB: Float, value: Float): Float =
        if (value <= inA) outA else if (value >= inB) outB else lerp(outA, outB, (value - inA) / (inB - inA))
    @JvmStatic fun lerp(a: Float, b: Float, t: Float) = a + (b - a) * t
    @JvmStatic fun lerpIndex(a: Int, t: Float, b: Int) = a + Math.round((b - a) * t)
}
