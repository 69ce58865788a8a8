/*
 * Hands MutateBlock the priority, the state's scrollMutex and consumer, and the block wrapped in
 * BusyFlagCoroutine, so isDragging stays true while the block runs.
 */
package app.scroll

import app.mutation.MutateBlock
import mutation.MutatePriority
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

class CollectCoroutine(
    private val state: DraggableState,
    private val priority: MutatePriority,
    private val block: suspend (ScrollScope) -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        coroutineScope(MutateBlock(priority, state.scrollMutex, BusyFlagCoroutine(state, block), state.consumer))
    }
}
