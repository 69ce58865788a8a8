/*
 * Exposes an IntArray as a read-only collection of UIntBox without copying it; size, emptiness and
 * membership read the array directly.
 */
package app.unsigned

import java.util.Arrays

@JvmInline
internal value class ReadOnlyUIntArray(val storage: IntArray) : Collection<UIntBox> {

  override val size: Int get() = storage.size

  override fun isEmpty(): Boolean = storage.isEmpty()

  override fun iterator(): Iterator<UIntBox> = UnsignedArrayIterator(1, storage)

  override fun contains(element: UIntBox): Boolean = storage.contains(element.storage.toInt())

  /**
   * Entries that are not UIntBox make the result false; an empty collection gives true.
   */
  override fun containsAll(elements: Collection<UIntBox>): Boolean =
    (elements as Collection<*>).all { it is UIntBox && contains(it) }

  override fun toString(): String = "UIntArray(storage=" + Arrays.toString(storage) + ")"
}
