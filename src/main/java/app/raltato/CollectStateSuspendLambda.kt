package app.raltato

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.input.TextInputService
import app.content.StateReader
import app.input.InputSessionCollector
import app.selection.TextSelectionManager
import kotlinx.coroutines.CoroutineScope

/**
 * Collects the snapshots of [writeable] while the effect runs and always ends the input session
 * of [state] afterwards, also on failure or cancellation.
 */
internal fun inputSessionEffect(
  state: CoreTextFieldState,
  writeable: MutableState<*>,
  textInputService: TextInputService,
  manager: TextSelectionManager,
  imeOptions: ImeOptions
): suspend CoroutineScope.() -> Unit = {
  try {
    // snapshotFlow never completes on its own and skips values equal to the previous one.
    snapshotFlow(StateReader(writeable, 2))
      .collect(InputSessionCollector(state, textInputService, manager, imeOptions, 1))
  } finally {
    // Usually reached through cancellation, since the collect above does not finish normally.
    endInputSession(state)
  }
}
