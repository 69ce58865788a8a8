/*
 * Placement writes straight into the Placeable's fields through placeAt, so a later placement
 * overwrites an earlier one, and positions are packed into one Long by pack.
 */
package app.measure

import app.graphics.GraphicsLayerScope

/** A measured child; placing it records where, at which z-index and with which layer block. */
open class Placeable {
    @JvmField var position = 0L
    @JvmField var zIndex = 0f
    @JvmField var layerBlock: ((GraphicsLayerScope) -> Unit)? = null

    open fun placeAt(position: Long, zIndex: Float, layerBlock: ((GraphicsLayerScope) -> Unit)?) {
        this.position = position; this.zIndex = zIndex; this.layerBlock = layerBlock
    }
}

/** Places children at packed (x, y) positions, x in the high 32 bits. */
open class PlacementScope {
    /**
     * Passes a null layer block, which clears any block left by an earlier placeWithLayer.
     */
    fun place(placeable: Placeable, x: Int, y: Int, zIndex: Float = 0f) = placeable.placeAt(pack(x, y), zIndex, null)

    fun placeWithLayer(placeable: Placeable, x: Int, y: Int, zIndex: Float = 0f, layerBlock: (GraphicsLayerScope) -> Unit) =
        placeable.placeAt(pack(x, y), zIndex, layerBlock)

    /**
     * Masking y keeps its sign bits out of the x half: x 1 and y -1 pack to 0x00000001FFFFFFFF.
     */
    private fun pack(x: Int, y: Int) = (x.toLong() shl 32) or (y.toLong() and 0xffffffffL)
}
