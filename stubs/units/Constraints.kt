// Stand-in for Compose's Constraints and packed sizes under a renamed package: min/max width and height packed 16 bits each (0xffff = unbounded).
package units

class Constraints(@JvmField val value: Long) {
    companion object {
        const val Infinity = 0xffff
        @JvmStatic fun of(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long =
            minWidth.toLong() or (maxWidth.toLong() shl 16) or (minHeight.toLong() shl 32) or (maxHeight.toLong() shl 48)
        @JvmStatic fun minWidth(v: Long) = (v and 0xffff).toInt()
        @JvmStatic fun maxWidth(v: Long) = ((v shr 16) and 0xffff).toInt()
        @JvmStatic fun minHeight(v: Long) = ((v shr 32) and 0xffff).toInt()
        @JvmStatic fun maxHeight(v: Long) = ((v shr 48) and 0xffff).toInt()
        @JvmStatic fun copyWithDefaults(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int, mask: Int, original: Long) = of(
            if (mask and 1 != 0) minWidth(original) else minWidth, if (mask and 2 != 0) maxWidth(original) else maxWidth,
            if (mask and 4 != 0) minHeight(original) else minHeight, if (mask and 8 != 0) maxHeight(original) else maxHeight)
    }
}
object PackedSize { @JvmStatic fun isEqual(a: Long, b: Long) = a == b }
