/*
 * Adapts a scroll block into a coroutine body that a launch can run, taking the mutex at the
 * stored priority.
 */
package app.mutation

import app.scroll.ScrollScope
import kotlinx.coroutines.CoroutineScope

/** Runs [block] on [scope] under [mutex] at [priority]. */
class MutateBlock(
    private val priority: mutation.MutatePriority,
    private val mutex: mutation.MutatorMutex,
    private val block: suspend (ScrollScope) -> Unit,
    private val scope: ScrollScope,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The coroutine scope argument is ignored.
     */
    override suspend fun invoke(coroutineScope: CoroutineScope) = mutex.mutateWith(scope, priority) { block(this) }
}
