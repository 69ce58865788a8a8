// Stand-in for Compose's renamed vector path nodes and the float parser's tables of powers of ten.
package pathnode

import java.math.BigInteger

/**
 * These classes share no base type and carry no isCurve or isQuad flags, and Close is a class with
 * one shared instance, unlike Compose's PathNode, whose subclasses all extend it and whose Close
 * is an object.
 */
data class MoveTo(val x: Float, val y: Float)
data class RelativeMoveTo(val dx: Float, val dy: Float)
data class LineTo(val x: Float, val y: Float)
data class RelativeLineTo(val dx: Float, val dy: Float)
data class HorizontalTo(val x: Float)
data class RelativeHorizontalTo(val dx: Float)
data class VerticalTo(val y: Float)
data class RelativeVerticalTo(val dy: Float)
data class CurveTo(val x1: Float, val y1: Float, val x2: Float, val y2: Float, val x3: Float, val y3: Float)
data class RelativeCurveTo(val dx1: Float, val dy1: Float, val dx2: Float, val dy2: Float, val dx3: Float, val dy3: Float)
data class ReflectiveCurveTo(val x1: Float, val y1: Float, val x2: Float, val y2: Float)
data class RelativeReflectiveCurveTo(val dx1: Float, val dy1: Float, val dx2: Float, val dy2: Float)
data class QuadTo(val x1: Float, val y1: Float, val x2: Float, val y2: Float)
data class RelativeQuadTo(val dx1: Float, val dy1: Float, val dx2: Float, val dy2: Float)
data class ReflectiveQuadTo(val x: Float, val y: Float)
data class RelativeReflectiveQuadTo(val dx: Float, val dy: Float)
data class ArcTo(val rx: Float, val ry: Float, val theta: Float, val isMoreThanHalf: Boolean, val isPositiveArc: Boolean, val x: Float, val y: Float)
data class RelativeArcTo(val rx: Float, val ry: Float, val theta: Float, val isMoreThanHalf: Boolean, val isPositiveArc: Boolean, val dx: Float, val dy: Float)
class Close private constructor() { override fun toString() = "Close"; companion object { @JvmField val INSTANCE = Close() } }

object FloatParsingTables {
    /** 10^0 .. 10^10 as floats, exact. */
    @JvmField val powersOfTen = FloatArray(11)

    /** For q in -325..308 at index q + 325: the 64 leading bits of 10^q's binary significand, truncated. */
    @JvmField val mantissas = LongArray(634)

    init {
        for (i in powersOfTen.indices) powersOfTen[i] = Math.pow(10.0, i.toDouble()).toFloat()
        for (i in mantissas.indices) {
            val five = BigInteger.valueOf(5).pow(Math.abs(i - 325))
            val v = if (i >= 325) five else BigInteger.ONE.shiftLeft(five.bitLength() + 127).divide(five)
            mantissas[i] = v.shiftRight(v.bitLength() - 64).toLong()
        }
    }
}
