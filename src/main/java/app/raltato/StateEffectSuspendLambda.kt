package app.raltato

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Press handler: reports the press from [scope], waits for the gesture to end and then reports
 * a release or a cancel depending on whether the pointer was released.
 */
internal fun pressGestureHandler(
  scope: CoroutineScope,
  pressState: MutableState<PressInteraction.Press?>,
  interactionSource: MutableInteractionSource?
): suspend PressGestureScope.(Offset) -> Unit = { offset ->
  scope.launch(block = pressStartEffect(pressState, offset, interactionSource))
  val released = tryAwaitRelease()
  scope.launch(block = pressEndEffect(pressState, released, interactionSource))
}
