/*
 * Keeps elements in a backing array that doubles when full, with reads checked against size and a
 * clear that nulls the used slots.
 */
package app.collection

/** A growable array whose [content] callers may walk directly, up to [size]. */
class MutableVector<T> {
    @JvmField var content: Array<Any?> = arrayOfNulls(16)
    var size = 0
        private set

    fun add(element: T) {
        // Capacity goes 16, 32, 64; slots past size stay null.
        if (size == content.size) content = content.copyOf(size * 2)
        content[size++] = element
    }

    @Suppress("UNCHECKED_CAST")
    operator fun get(index: Int): T = if (index in 0 until size) content[index] as T else throw IndexOutOfBoundsException("$index")

    fun isNotEmpty() = size != 0

    fun clear() {
        // Nulling the used slots releases the old elements; the capacity is kept.
        content.fill(null, 0, size)
        size = 0
    }
}
