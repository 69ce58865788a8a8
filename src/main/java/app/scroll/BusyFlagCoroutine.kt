package app.scroll

import androidx.compose.runtime.U0_2

/** Marks [state] as scrolling while [block] runs, and clears the flag afterwards even on failure. */
class BusyFlagCoroutine(
    private val state: DefaultScrollState,
    private val block: suspend (ScrollScope) -> Unit,
) : suspend (ScrollScope) -> Unit {
    override suspend fun invoke(scope: ScrollScope) {
        (state.isScrollingState as U0_2).setValue(true)
        try {
            block(scope)
        } finally {
            (state.isScrollingState as U0_2).setValue(false)
        }
    }
}
