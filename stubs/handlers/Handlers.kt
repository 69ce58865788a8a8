// Stand-in for the renamed saver lambdas: ConvertHandler saves a value in a bundle-friendly form, CreateHandler restores some of them.
package handlers

import java.math.BigDecimal
import java.math.BigInteger
import java.net.URI
import java.util.Date
import java.util.UUID

/**
 * ConvertHandler turns a value into a string, number or list by kind (maps become alternating keys
 * and values); CreateHandler rebuilds a char, UUID, list, map or set; other kinds throw
 * IllegalArgumentException.
 */
class ConvertHandler(@JvmField val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, value: Any?): Any? = when (kind) {
        7 -> (value as UUID).toString()
        8 -> ArrayList(value as List<*>)
        9 -> ArrayList<Any?>().apply { (value as Map<*, *>).forEach { (k, v) -> add(k); add(v) } }
        10 -> ArrayList(value as Set<*>)
        11 -> (value as Pair<*, *>).let { arrayListOf(it.first, it.second) }
        12 -> value as Double
        13 -> (value as IntRange).let { arrayListOf(it.first, it.last) }
        14 -> (value as CharSequence).toString()
        15 -> (value as LongRange).let { arrayListOf(it.first, it.last) }
        16 -> (value as android.util.Size).toString()
        17 -> (value as BigInteger).toString()
        18 -> (value as BigDecimal).toString()
        19 -> ArrayList((value as Array<*>).asList())
        20 -> (value as URI).toString()
        21 -> (value as Date).time
        22 -> value as Int
        23 -> value as Boolean
        24 -> value as Long
        25 -> value as Float
        26 -> (value as Short).toInt()
        27 -> (value as Byte).toInt()
        28 -> (value as Char).toString()
        else -> throw IllegalArgumentException("no converter $kind")
    }
}

class CreateHandler(@JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(saved: Any?): Any? = when (kind) {
        25 -> (saved as String)[0]
        26 -> UUID.fromString(saved as String)
        27 -> ArrayList(saved as List<*>)
        28 -> (saved as List<*>).chunked(2).associateTo(LinkedHashMap()) { it[0] to it[1] }
        29 -> LinkedHashSet(saved as List<*>)
        else -> throw IllegalArgumentException("no creator $kind")
    }
}
