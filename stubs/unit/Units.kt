// Stand-in for Compose's renamed units: layout direction, density, and constraints packed as four 16-bit fields (0xFFFF = unbounded).
package unit

enum class Direction { Ltr, Rtl }
class Density(@JvmField val density: Float, @JvmField val fontScale: Float)

object Constraints {
    private fun f(v: Int) = if (v >= 0xFFFF) 0xFFFFL else v.toLong()
    @JvmStatic fun of(minW: Int, maxW: Int, minH: Int, maxH: Int) = (f(minW) shl 48) or (f(maxW) shl 32) or (f(minH) shl 16) or f(maxH)
    @JvmStatic fun create(minW: Int, maxW: Int, mask: Int) =
        of(if (mask and 1 != 0) 0 else minW, if (mask and 2 != 0) Int.MAX_VALUE else maxW, 0, Int.MAX_VALUE)
}
object ConstraintValues {
    private fun g(c: Long, shift: Int) = ((c ushr shift) and 0xFFFF).toInt().let { if (it == 0xFFFF) Int.MAX_VALUE else it }
    @JvmStatic fun minWidth(c: Long) = g(c, 48)
    @JvmStatic fun maxWidth(c: Long) = g(c, 32)
    @JvmStatic fun minHeight(c: Long) = g(c, 16)
    @JvmStatic fun maxHeight(c: Long) = g(c, 0)
}
