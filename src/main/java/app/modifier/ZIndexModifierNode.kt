package app.modifier

/** Places its child at [zIndex]. */
class ZIndexModifierNode(@JvmField var zIndex: Float)
