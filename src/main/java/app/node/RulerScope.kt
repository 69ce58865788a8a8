/*
 * NodeCoordinator exposes a node's packed size and turns local float offsets into window ones.
 * RulerScope gathers per-ruler values against that coordinator, and RulersTracker only counts
 * stale marks.
 */
package app.node

import java.lang.Float.floatToRawIntBits
import java.lang.Float.intBitsToFloat

/** Marks ruler values stale; [invalidations] counts the marks. */
class RulersTracker {
    @JvmField var invalidations = 0
    fun invalidate() { invalidations++ }
}

/** Coordinates of a laid-out node: its packed IntSize and its packed window Offset. */
class NodeCoordinator(@JvmField val node: LayoutNode, @JvmField var windowOffset: Long, @JvmField var measuredSize: Long) {
    fun layoutNode() = node
    fun coordinates() = this
    fun size() = measuredSize

    /** Adds the window offset to a packed local Offset, float by float. */
    fun localToWindow(local: Long): Long {
        // Reads one 32-bit half as float bits: a shift of 32 gives x and a shift of 0 gives y,
        // since toInt keeps the low 32 bits.
        fun f(v: Long, s: Int) = intBitsToFloat((v shr s).toInt())
        val x = f(local, 32) + f(windowOffset, 32)
        val y = f(local, 0) + f(windowOffset, 0)
        // Masks y so a negative float's sign-extended bits do not overwrite x; local (1, 2) plus
        // window (10, 20) gives (11, 22).
        return (floatToRawIntBits(x).toLong() shl 32) or (floatToRawIntBits(y).toLong() and 0xffffffffL)
    }
}

/** Collects the ruler values a node provides. [position] starts unset (0x7FFFFFFF7FFFFFFF). */
class RulerScope(@JvmField val coordinator: NodeCoordinator) {
    @JvmField var hasRulers = false
    @JvmField var position = 0x7FFFFFFF7FFFFFFFL
    @JvmField var size = 0L
    @JvmField val values = LinkedHashMap<Any?, Float>()

    /**
     * Providing a ruler again replaces its value but keeps its first insertion position.
     */
    fun provide(ruler: Any?, value: Float) { values[ruler] = value }
}
