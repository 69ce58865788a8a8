/*
 * Subclasses fix size() and must accept indices from 0 until size() in get.
 */
package app.flow

/** A fixed number of float components that an animation moves together. */
abstract class AnimationVector {
    abstract fun size(): Int
    abstract operator fun get(index: Int): Float
}
