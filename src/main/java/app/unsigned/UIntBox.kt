/*
 * The iterator reads its array by index on each call, casting it by kind, so any kind other than 1
 * is treated as a LongArray.
 */
package app.unsigned

/** An unsigned 32-bit value held in an Int. */
@JvmInline
internal value class UIntBox(val storage: Int)

/** Iterates an IntArray as UIntBox (kind 1) or a LongArray as ULongBox (kind 2). */
internal class UnsignedArrayIterator<T>(private val kind: Int, private val array: Any) : Iterator<T> {
    private var index = 0

    override fun hasNext(): Boolean = index < if (kind == 1) (array as IntArray).size else (array as LongArray).size

    @Suppress("UNCHECKED_CAST")
    override fun next(): T {
        // Past the end, e.g. at index 3 of three elements, the exception message is "3".
        if (!hasNext()) throw NoSuchElementException(index.toString())
        val i = index++
        return (if (kind == 1) UIntBox((array as IntArray)[i]) else ULongBox((array as LongArray)[i])) as T
    }
}
