/*
 * Keeps at most one input session in the field state. It starts the session from the manager's
 * value and resets the edit processor to that value. Edits arriving through the callback pass
 * through the processor and are written back to the manager.
 */
package app.input

import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.input.TextInputService
import app.raltato.CoreTextFieldState
import app.raltato.endInputSession
import app.selection.TextSelectionManager
import kotlinx.coroutines.flow.FlowCollector

/**
 * Receives whether the field is writeable: opens an input session for the manager's value while it
 * is writeable and focused (edits go back to the manager), else closes the session.
 */
class InputSessionCollector(
    @JvmField val state: CoreTextFieldState,
    @JvmField val textInputService: TextInputService,
    @JvmField val manager: TextSelectionManager,
    @JvmField val imeOptions: ImeOptions,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Any value other than true, null included, closes the session, as does the field not
        // having focus.
        if (value != true || !state.hasFocus) return endInputSession(state)
        // An open session is kept, so repeated true values do not restart input.
        if (state.inputSession != null) return
        val session = textInputService.startInput(manager.value, imeOptions, { manager.value = state.processor.apply(it) }, {})
        // The processor is reset to the manager's value before the session is stored on the state.
        state.processor.reset(manager.value, session)
        state.inputSession = session
    }
}
