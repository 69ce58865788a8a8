package app.collection

/** The vector type the layout code names ItemVector. */
typealias ItemVector = MutableVector<Any?>

/** A list view over a vector. */
class VectorList(@JvmField val vector: MutableVector<*>)
