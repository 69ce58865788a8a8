/*
 * Removing an entry that is not in the set does nothing.
 */
package app.navhost

/** Tracks the back-stack entries whose transitions are still running. */
class ComposeNavigator {
    @JvmField val transitionsInProgress = LinkedHashSet<Any?>()

    fun onTransitionComplete(entry: Any?) { transitionsInProgress.remove(entry) }
}
