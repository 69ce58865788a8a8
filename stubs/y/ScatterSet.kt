// Stand-in for androidx.collection's obfuscated MutableScatterSet (y.I_2): elements b, metadata words a (one byte a slot, below 0x80 = full, 0x80 = empty); P_2 holds the empty set.
package y

class I_2 {
    @JvmField var a = longArrayOf(EMPTY, EMPTY)
    @JvmField var b = arrayOfNulls<Any?>(7)
    private var size = 0
    /**
     * Slots fill in insertion order after a linear scan, while androidx.collection's
     * MutableScatterSet places elements by hash.
     */
    fun j(e: Any?): Boolean {
        for (i in 0 until size) if (b[i] == e) return false
        if (size == b.size) { b = b.copyOf(b.size * 2 + 9); a = LongArray((b.size + 1) / 8 + 1) { EMPTY } .also { a.copyInto(it, 0, 0, a.size - 1) } }
        val w = size shr 3; val s = (size and 7) * 8
        a[w] = a[w] and (0xffL shl s).inv()
        b[size++] = e
        return true
    }
    companion object { private const val EMPTY = -0x7f7f7f7f7f7f7f80L }
}
object P_2 { @JvmField val a = I_2() }
