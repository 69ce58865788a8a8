// Stand-in for Compose's renamed TextUnit helpers: the unit type in bits 32-39, the float value in the low 32 bits.
package unit

object TextUnits { @JvmStatic fun typeOf(packed: Long) = packed and 0xFF00000000L; @JvmStatic fun valueOf(packed: Long) = Float.fromBits(packed.toInt()) }
object TextUnitTypes { @JvmStatic fun matches(a: Long, b: Long) = a == b }
