/*
 * areEqual compares packed longs, so offsets match only when both halves do.
 */
package app.unit

/** An integer offset, x in the high and y in the low 32 bits of [packedValue]. */
@JvmInline
value class IntOffset(val packedValue: Long) {
    companion object {
        @JvmStatic fun areEqual(a: Long, b: Long) = a == b
    }
}
