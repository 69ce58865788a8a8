package app.geometry

/** A position, x in the high and y in the low 32 bits of [packedValue]. */
data class Offset(@JvmField val packedValue: Long)
