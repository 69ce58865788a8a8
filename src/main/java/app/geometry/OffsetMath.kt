/*
 * Unpacks two floats from a long, rounds each to the nearest int and packs them back in the same
 * layout.
 */
package app.geometry

import kotlin.math.roundToInt

object OffsetMath {
    /** Rounds a packed float Offset to a packed IntOffset, x in the high 32 bits. */
    @JvmStatic fun round(offset: Long): Long {
        val x = java.lang.Float.intBitsToFloat((offset shr 32).toInt()).roundToInt()
        val y = java.lang.Float.intBitsToFloat(offset.toInt()).roundToInt()
        // Masking keeps a negative y out of the x bits: x 3 and y -1 give 0x00000003FFFFFFFF.
        return (x.toLong() shl 32) or (y.toLong() and 0xffffffffL)
    }
}
