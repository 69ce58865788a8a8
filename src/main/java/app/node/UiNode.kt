/*
 * ElementNode records which composition locals it read and counts change notices. UiNode holds its
 * children vector, the head of its modifier chain and its layout state. Remeasure requests only
 * raise flags, measurePending or lookaheadPending on the layout state, for later checks.
 * LayerScope carries the values a layer's configure block writes, and LayerCoordinator shares one
 * instance of it. NodeActions.invalidateDraw likewise only marks a canvas target.
 */
package app.node

import app.collection.MutableVector
import app.collection.VectorList
import app.locals.LocalKey
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/** A modifier node; consumers of composition locals are told when a local they read changes. */
open class ElementNode {
    @JvmField var isAttached = false
    @JvmField val reads = HashSet<LocalKey>()
    @JvmField val children = ArrayList<ElementNode>()
    @JvmField var localsChanges = 0
    /**
     * By default this only counts calls; subclasses override it to react.
     */
    open fun onLocalsChanged() { localsChanges++ }
}

class NodeChain(@JvmField val head: ElementNode)
class MeasureDelegate { @JvmField var invalidated = false }
class NodeLayoutState(@JvmField val measureDelegate: MeasureDelegate, @JvmField val lookaheadDelegate: MeasureDelegate?) {
    @JvmField var lookaheadPending = false
}

/** A layout node: its children, its modifier chain, its measure state and remeasure requests. */
class UiNode(@JvmField val childVector: MutableVector<UiNode>, @JvmField val chain: NodeChain, @JvmField val layoutState: NodeLayoutState, @JvmField var lookaheadRoot: UiNode? = null) {
    @JvmField var measurePending = false
    fun children() = VectorList(childVector)
    fun isMeasurePending() = measurePending

    companion object {
        /**
         * force and mask are ignored, and only the lookahead flag on layoutState is set, not
         * measurePending.
         */
        @JvmStatic fun requestLookaheadRemeasure(node: UiNode, force: Boolean, mask: Int) { node.layoutState.lookaheadPending = true }
        /**
         * Only sets the flag that isMeasurePending reports; force and mask are ignored.
         */
        @JvmStatic fun requestRemeasure(node: UiNode, force: Boolean, mask: Int) { node.measurePending = true }
    }
}

/** The graphics values a layer's configure block fills in, and the outline built from them. */
class LayerScope {
    @JvmField var shape: Shape = RectangleShape
    var size: Size = Size.Zero
    @JvmField var layoutDirection = LayoutDirection.Ltr
    @JvmField var density: Density = Density(1f)
    @JvmField var outline: Outline? = null
}

/**
 * Every caller shares this one LayerScope, so fields set by one configure block stay for the next
 * unless rewritten.
 */
class LayerCoordinator { companion object { @JvmField val sharedScope = LayerScope() } }

object NodeActions { @JvmStatic fun invalidateDraw(target: app.canvas.CanvasTarget) { target.drawInvalidated = true } }
