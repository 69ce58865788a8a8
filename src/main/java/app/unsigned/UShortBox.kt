package app.unsigned

/**
 * An unsigned 16-bit integer.
 *
 * @param storage the underlying storage containing the short bit value.
 */
@JvmInline
internal value class UShortBox(val storage: Short) : Comparable<UShortBox> {
  /**
   * Masking undoes sign extension, so a stored -1 compares and prints as 65535.
   */
  override fun compareTo(other: UShortBox): Int =
    (storage.toInt() and 0xFFFF).compareTo(other.storage.toInt() and 0xFFFF)

  override fun toString(): String = (storage.toInt() and 0xFFFF).toString()
}
