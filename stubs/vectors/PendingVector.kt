// Stand-in for Compose's MutableVector under a renamed package: a growable array (items, size).
package vectors

class PendingVector {
    @JvmField var items = arrayOfNulls<Any?>(16)
    @JvmField var size = 0
    fun add(e: Any?) { if (size == items.size) items = items.copyOf(size * 2); items[size++] = e }
    fun removeAt(i: Int): Any? { val e = items[i]; items.copyInto(items, i, i + 1, size); items[--size] = null; return e }
}
