/*
 * Both functions work on a CoreTextFieldState: one reports the cursor's box to the open session,
 * and the other closes that session.
 */
package app.raltato

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue

/** Tells the input service where the cursor is, in root coordinates, while the field has focus. */
fun notifyFocusedRect(state: CoreTextFieldState, value: TextFieldValue, offsetMapping: OffsetMapping) {
    val session = state.inputSession ?: return
    val layout = state.layoutResult ?: return
    val coordinates = state.layoutCoordinates ?: return
    if (!state.hasFocus) return
    // The selection's later end is mapped into transformed text, because the box is looked up in
    // the layout of the transformed text.
    val box = layout.boundingBox(offsetMapping.originalToTransformed(value.selection.max))
    // Only the top-left is converted to root coordinates; the box keeps its size.
    session.notifyFocusedRect(Rect(coordinates.localToRoot(box.topLeft), box.size))
}

/** Closes the field's input session, if one is open. */
fun endInputSession(state: CoreTextFieldState) {
    state.inputSession?.dispose()
    // Clearing the field after dispose makes a second call do nothing.
    state.inputSession = null
}
