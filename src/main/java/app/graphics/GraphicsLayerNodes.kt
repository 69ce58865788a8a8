/*
 * Layer properties start as identity: scale 1 and fully opaque. A simple node turns its own fields
 * into a block that copies them onto the scope.
 */
package app.graphics

/** The layer properties a layer block sets. */
open class GraphicsLayerScope {
    @JvmField var scaleX = 1f
    @JvmField var scaleY = 1f
    @JvmField var alpha = 1f
}

/** A layer node drawing with the caller's own [layerBlock]. */
class BlockGraphicsLayerNode(@JvmField var layerBlock: (GraphicsLayerScope) -> Unit)

/** A layer node whose [layerBlock] applies its fixed properties. */
class SimpleGraphicsLayerNode(@JvmField var scaleX: Float = 1f, @JvmField var scaleY: Float = 1f, @JvmField var alpha: Float = 1f) {
    /**
     * The lambda reads the fields each time it runs, so later changes to the node's properties
     * show up on the next call.
     */
    @JvmField val layerBlock: (GraphicsLayerScope) -> Unit = { it.scaleX = scaleX; it.scaleY = scaleY; it.alpha = alpha }
}
