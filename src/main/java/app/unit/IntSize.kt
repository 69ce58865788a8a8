package app.unit

/** Width in the high and height in the low 32 bits. */
@JvmInline
value class IntSize(val packedValue: Long)
