/*
 * Checks a segment against a given start and end state, comparing both ends with equals.
 */
package app.flow

/** One step of a transition, from [initialState] to [targetState]. */
class TransitionSegment(@JvmField val initialState: Any?, @JvmField val targetState: Any?) {
    fun isTransitioningTo(initial: Any?, target: Any?) = initial == initialState && target == targetState
}
