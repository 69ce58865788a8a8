package app.scroll

import androidx.compose.runtime.U0_2

/** Marks [state] as scrolling while [block] runs, and clears the flag afterwards even on failure. */
class BusyFlagCoroutine(
    private val state: DraggableState,
    private val block: suspend (ScrollScope) -> Unit,
) : suspend (ScrollScope) -> Unit {
    override suspend fun invoke(scope: ScrollScope) {
        (state.isDragging as U0_2).setValue(true)
        try {
            block(scope)
        } finally {
            (state.isDragging as U0_2).setValue(false)
        }
    }
}
