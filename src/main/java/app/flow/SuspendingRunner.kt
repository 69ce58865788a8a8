package app.flow

import kotlinx.coroutines.coroutineScope

/** Runs the store's work in a child scope, then notifies [owner]. */
class SuspendingRunner(
    val store: B.p0_2,
    val owner: B.M0_2,
    val value: Any?,
) : suspend () -> Unit {
    override suspend fun invoke() {
        // The owner is notified only after every child of this scope has finished; if the work
        // throws, i is not called.
        coroutineScope(B.g0_2(store, owner, null, value))
        owner.i()
    }
}
