package app.spacing

/** Something that yields spacing. */
interface SpacingSpec

/** Horizontal and vertical spacing packed in one long. */
class SpacingValue(@JvmField val packed: Long)
