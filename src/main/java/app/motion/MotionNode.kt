/*
 * An Invalidatable node that records each kind it is sent, such as Registry's STATE, LAYOUT and
 * DRAW values.
 */
package app.motion

import app.node.Invalidatable

/** A node with a pending motion; remembers the invalidations it was told, in order. */
open class MotionNode : Invalidatable {
    @JvmField var pending: Any? = null
    @JvmField val invalidations = ArrayList<Int>()
    override fun invalidate(what: Int) { invalidations.add(what) }
}

class MotionHolder : MotionNode()
