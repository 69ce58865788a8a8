/*
 * o1_2 wraps a SheetDraggable whose anchors map each p1_2 value to a position; Z0_2 is a singleton
 * whose a refers to itself.
 */
package app.ui.compose

/** The values a modal bottom sheet settles on. */
enum class p1_2 { Hidden, Expanded, HalfExpanded }

/** Draggable anchors: the position of each sheet value. */
class T0_2(@JvmField val a: Map<*, *>)

/** The sheet's draggable: anchors [d], the current value [g] and the target value [h], both States. */
class SheetDraggable(@JvmField val g: androidx.compose.runtime.U0_2, @JvmField val h: androidx.compose.runtime.U0_2) {
    /**
     * Starts empty, so no sheet value has a position until anchors is replaced.
     */
    @JvmField var anchors = T0_2(emptyMap<Any?, Float>())
    fun d() = anchors
}

/** A modal bottom sheet's state; [b] drags it between its anchors, HalfExpanded unless [skipHalfExpanded]. */
class o1_2(@JvmField val b: SheetDraggable, @JvmField val skipHalfExpanded: Boolean = false)

/** The sheet defaults, loaded once. */
object Z0_2 {
    @JvmField val a: Z0_2 = this
}
