package app.unit

/** A velocity, x in the high and y in the low 32 bits of [packedValue]. */
data class Velocity(@JvmField val packedValue: Long)
