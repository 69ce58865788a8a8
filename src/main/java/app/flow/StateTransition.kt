/*
 * Pairs a mutable current-state holder with a fixed target; current() reads whatever the holder
 * holds at that moment.
 */
package app.flow

/** A transition: [states] holds the state it is in, [target] the state object of where it goes. */
class StateTransition(@JvmField val states: TransitionState, @JvmField val target: Any?)

class TransitionState(@JvmField var currentState: Any?) {
    fun current() = currentState
}
