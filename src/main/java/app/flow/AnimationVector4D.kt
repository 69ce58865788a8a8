/*
 * Four components in order v1 to v4; indices outside 0 to 3 throw IndexOutOfBoundsException.
 */
package app.flow

class AnimationVector4D(@JvmField val v1: Float, @JvmField val v2: Float, @JvmField val v3: Float, @JvmField val v4: Float) : AnimationVector() {
    override fun size() = 4
    override fun get(index: Int) = when (index) { 0 -> v1; 1 -> v2; 2 -> v3; 3 -> v4; else -> throw IndexOutOfBoundsException("$index") }
}
