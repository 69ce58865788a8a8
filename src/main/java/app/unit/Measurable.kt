/*
 * The mask keeps a negative height's sign bits out of the width half.
 */
package app.unit

/** Something measured at [width] x [height]. */
class Measurable(@JvmField val width: Int, @JvmField val height: Int) {
    fun measuredSize() = IntSize((width.toLong() shl 32) or (height.toLong() and 0xffffffffL))
}

class Wrapper(val size: IntSize)
