package app.raltato

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/**
 * Ends the press held in [pressState], if any: a release when [released] is true, else a cancel.
 */
internal fun pressEndEffect(
  pressState: MutableState<PressInteraction.Press?>,
  released: Boolean,
  interactionSource: MutableInteractionSource?
): suspend CoroutineScope.() -> Unit = {
  val press = pressState.value
  if (press != null) {
    val interaction: Interaction =
      if (released) PressInteraction.Release(press) else PressInteraction.Cancel(press)
    // With no interaction source nothing is emitted, but the state is still cleared.
    interactionSource?.emit(interaction)
    // Clearing makes a second end call a no-op, so each press ends at most once.
    pressState.value = null
  }
}
