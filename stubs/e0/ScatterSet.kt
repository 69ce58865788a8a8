// Stand-in for androidx.collection's ScatterSet (e0.g_2) and its Set view (e0.h_2): a: metadata words (one byte a slot, below 0x80 full), b: slots.
package e0

class g_2(elements: Collection<Any?>) {
    @JvmField val b: Array<Any?>
    @JvmField val a: LongArray
    init {
        var cap = 7
        while (elements.size * 8 > cap * 7) cap = cap * 2 + 1
        b = arrayOfNulls(cap)
        val meta = ByteArray((cap + 15) / 8 * 8) { 0x80.toByte() }
        meta[cap] = 0xFF.toByte()
        for (e in elements.distinct()) {
            val h = e.hashCode()
            // Uses the raw hashCode and steps one slot at a time, unlike androidx.collection,
            // which scrambles the hash and probes in 8-slot groups.
            var i = (h ushr 7) % cap
            while (meta[i] >= 0) i = (i + 1) % cap
            b[i] = e; meta[i] = (h and 0x7F).toByte()
        }
        a = LongArray(meta.size / 8) { w -> (7 downTo 0).fold(0L) { v, k -> (v shl 8) or (meta[w * 8 + k].toLong() and 0xFF) } }
    }
    fun full(i: Int) = (a[i shr 3] shr ((i and 7) shl 3) and 0xFF) < 0x80
}
class h_2(@JvmField val a: g_2) : AbstractSet<Any?>() {
    private val items get() = a.b.indices.filter { a.full(it) }.map { a.b[it] }
    override val size get() = items.size
    override fun iterator() = items.iterator()
}
