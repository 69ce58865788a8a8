package app.raltato

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.CoroutineScope

/**
 * Cancels the press still held in [pressState], if any, then emits a new press at [offset]
 * and remembers it.
 */
internal fun pressStartEffect(
  pressState: MutableState<PressInteraction.Press?>,
  offset: Offset,
  interactionSource: MutableInteractionSource?
): suspend CoroutineScope.() -> Unit = {
  val previous = pressState.value
  if (previous != null) {
    // The held press is cancelled first, so observers never see two overlapping presses.
    interactionSource?.emit(PressInteraction.Cancel(previous))
    // Cleared before the new press is emitted, so cancellation during that emit leaves no stale
    // press.
    pressState.value = null
  }
  val press = PressInteraction.Press(offset)
  interactionSource?.emit(press)
  pressState.value = press
}
