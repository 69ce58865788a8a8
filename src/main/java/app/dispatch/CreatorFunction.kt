/*
 * Rebuilds a value from its saved form by kind. Two-element lists become pairs or ranges. Strings
 * parse into sizes, big numbers and URIs. Numbers narrow to the primitive wanted or become a date.
 */
package app.dispatch

import java.math.BigDecimal
import java.math.BigInteger
import java.net.URI
import java.util.Date

/** Restores a value from the form its binding's handler saved it in (see ConverterTable). */
class CreatorFunction(@JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(saved: Any?): Any? = when (kind) {
        0 -> (saved as List<*>).let { Pair(it[0], it[1]) }
        // Both bounds must be Ints: a saved [2, 5] gives 2..5, and a Long bound throws
        // ClassCastException.
        1 -> (saved as List<*>).let { (it[0] as Int)..(it[1] as Int) }
        2 -> (saved as List<*>).let { (it[0] as Long)..(it[1] as Long) }
        // Expects text such as 640x480; malformed text throws NumberFormatException.
        3 -> android.util.Size.parseSize(saved as String)
        4 -> BigInteger(saved as String)
        5 -> (saved as Number).toDouble()
        6 -> BigDecimal(saved as String)
        7 -> (saved as List<*>).toTypedArray()
        8 -> saved as String
        9 -> URI(saved as String)
        // The number is read as milliseconds since the epoch.
        10 -> Date((saved as Number).toLong())
        11 -> (saved as Number).toInt()
        12 -> (saved as Number).toLong()
        13 -> (saved as Number).toFloat()
        14 -> saved as Boolean
        15 -> (saved as Number).toShort()
        // Narrowing wraps around: a saved 300 under kind 16 gives the byte 44.
        16 -> (saved as Number).toByte()
        else -> throw IllegalArgumentException("no creator $kind")
    }
}
