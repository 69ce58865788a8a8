package app.flow

import kotlinx.coroutines.CoroutineScope

/** Runs the store's suspending work. */
class PollingLoop(val store: B.p0_2) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is unused; the store's i does all of the work.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        B.p0_2.i(store)
    }
}
