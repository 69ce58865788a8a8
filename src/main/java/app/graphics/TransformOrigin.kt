/*
 * Pivot fractions scale with the layer: on a 200×100 layer, Center pivots at (100, 50).
 */
package app.graphics

/** The pivot of a scale or rotation, as fractions of width and height. */
data class TransformOrigin(val pivotFractionX: Float, val pivotFractionY: Float) {
    companion object {
        @JvmField val Center = TransformOrigin(0.5f, 0.5f)
    }
}
