// Stand-in for the renamed packed-value helpers: a value held as the bits of one long.
package packed

class PackedValue(@JvmField val bits: Long) {
    override fun equals(other: Any?) = other is PackedValue && other.bits == bits
    override fun hashCode() = bits.hashCode()
}

object PackedValues {
    /** The bits as an unsigned long. */
    @JvmStatic fun unpack(bits: Long): Any = bits.toULong()
}
