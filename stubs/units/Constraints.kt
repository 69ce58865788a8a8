// Stand-in for Compose's Constraints and packed sizes under a renamed package: min/max width and height packed 16 bits each (0xffff = unbounded, read as Int.MAX_VALUE).
package units

class Constraints(@JvmField val value: Long) {
    override fun equals(other: Any?) = other is Constraints && other.value == value
    override fun hashCode() = value.hashCode()
    companion object {
        // Any value from 0xffff up is stored as unbounded, so 70000 reads back as Int.MAX_VALUE,
        // and of checks no ranges and not that min is at most max, which Compose's Constraints
        // requires.
        private fun f(v: Int) = if (v >= 0xffff) 0xffffL else v.toLong()
        private fun g(v: Long, shift: Int) = ((v ushr shift) and 0xffff).toInt().let { if (it == 0xffff) Int.MAX_VALUE else it }
        @JvmStatic fun of(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long = f(minWidth) or (f(maxWidth) shl 16) or (f(minHeight) shl 32) or (f(maxHeight) shl 48)
        @JvmStatic fun create(minWidth: Int, maxWidth: Int, mask: Int) = of(if (mask and 1 != 0) 0 else minWidth, if (mask and 2 != 0) Int.MAX_VALUE else maxWidth, 0, Int.MAX_VALUE)
        @JvmStatic fun minWidth(v: Long) = g(v, 0)
        @JvmStatic fun maxWidth(v: Long) = g(v, 16)
        @JvmStatic fun minHeight(v: Long) = g(v, 32)
        @JvmStatic fun maxHeight(v: Long) = g(v, 48)
        @JvmStatic fun copyWithDefaults(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int, mask: Int, original: Long) = of(
            if (mask and 1 != 0) minWidth(original) else minWidth, if (mask and 2 != 0) maxWidth(original) else maxWidth,
            if (mask and 4 != 0) minHeight(original) else minHeight, if (mask and 8 != 0) maxHeight(original) else maxHeight)
    }
}
object PackedSize { @JvmStatic fun isEqual(a: Long, b: Long) = a == b }
