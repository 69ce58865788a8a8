package app.unsigned

/**
 * An unsigned 64-bit long.
 *
 * @param storage the underlying storage containing the long bits value.
 */
@JvmInline
internal value class ULongBox(val storage: Long) : Comparable<ULongBox> {

  override fun compareTo(other: ULongBox): Int {
    // Flipping the sign bit maps unsigned order onto signed order: 0 becomes Long.MIN_VALUE and -1
    // becomes Long.MAX_VALUE.
    return (storage xor Long.MIN_VALUE).compareTo(other.storage xor Long.MIN_VALUE)
  }

  override fun toString(): String {
    val value = storage
    if (value >= 0L) {
      return value.toString(10)
    }
    // Unsigned division by 10: halve first so that the dividend is non-negative.
    var quotient = ((value ushr 1) / 10L) shl 1
    var remainder = value - quotient * 10L
    // The halving rounds down, so the remainder is at most 19 and one correction suffices.
    if (remainder >= 10L) {
      remainder -= 10L
      quotient += 1L
    }
    return quotient.toString(10) + remainder.toString(10)
  }
}
