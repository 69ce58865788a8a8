/*
 * Two components: index 0 reads v1, index 1 reads v2, and any other index throws.
 */
package app.flow

class AnimationVector2D(@JvmField val v1: Float, @JvmField val v2: Float) : AnimationVector() {
    override fun size() = 2
    override fun get(index: Int) = if (index == 0) v1 else if (index == 1) v2 else throw IndexOutOfBoundsException("$index")
}
