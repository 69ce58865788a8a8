/*
 * Exposes a LongArray as a read-only collection of ULongBox without copying it; size, emptiness
 * and membership read the array directly.
 */
package app.unsigned

import java.util.Arrays

@JvmInline
internal value class ReadOnlyULongArray(val storage: LongArray) : Collection<ULongBox> {

  override val size: Int get() = storage.size

  override fun isEmpty(): Boolean = storage.isEmpty()

  override fun iterator(): Iterator<ULongBox> = UnsignedArrayIterator(2, storage)

  /**
   * Raw bits are compared, so the box holding all one-bits matches the entry -1L.
   */
  override fun contains(element: ULongBox): Boolean = storage.contains(element.storage)

  override fun containsAll(elements: Collection<ULongBox>): Boolean =
    (elements as Collection<*>).all { it is ULongBox && contains(it) }

  override fun toString(): String = "ULongArray(storage=" + Arrays.toString(storage) + ")"
}
