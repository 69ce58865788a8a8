// Stand-in for Compose's Rect under a renamed package: left a, top b, right c, bottom d, with its geometry.
package geometry

class Rect(@JvmField val a: Float, @JvmField val b: Float, @JvmField val c: Float, @JvmField val d: Float) {
    fun a(): Long = (((a + c) / 2).toRawBits().toLong() shl 32) or (((b + d) / 2).toRawBits().toLong() and 0xffffffffL)
    fun g(o: Rect) = c > o.a && o.c > a && d > o.b && o.d > b
    fun translate(offset: Long): Rect {
        val x = Float.fromBits((offset shr 32).toInt()); val y = Float.fromBits(offset.toInt())
        return Rect(a + x, b + y, c + x, d + y)
    }
    override fun equals(other: Any?) = other is Rect && a == other.a && b == other.b && c == other.c && d == other.d
    override fun hashCode() = listOf(a, b, c, d).hashCode()
    /**
     * Prints Rect(a, b, c, d), unlike Compose's Rect, which prints Rect.fromLTRB with one decimal
     * per edge.
     */
    override fun toString() = "Rect($a, $b, $c, $d)"
}
