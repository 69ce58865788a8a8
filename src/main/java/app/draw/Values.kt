package app.draw

/** A value kept for a later draw pass. */
class ValueHolder(@JvmField var current: Any?)

/** Gives a value when asked. */
fun interface ValueProvider { fun provide(): Any? }
