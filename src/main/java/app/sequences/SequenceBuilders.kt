/*
 * The sequence is lazy, so next runs only as elements are read, and a null seed gives an empty
 * sequence.
 */
package app.sequences

object SequenceBuilders {
    /** [seed], then [next] of each element until it gives null. */
    @JvmStatic fun generate(next: (Any?) -> Any?, seed: Any?): Sequence<Any> = generateSequence(seed) { next(it) }
}
