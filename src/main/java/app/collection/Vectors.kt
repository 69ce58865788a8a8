package app.collection

/** A list view over a vector. */
class VectorList(@JvmField val vector: MutableVector<*>)
