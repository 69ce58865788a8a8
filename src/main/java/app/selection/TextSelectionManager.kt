/*
 * showToolbar and hideToolbar only flip the flag beside the field value; nothing here draws a
 * toolbar.
 */
package app.selection

import androidx.compose.ui.text.input.TextFieldValue

/** Selection of a text field: its [value] and whether the floating toolbar shows. */
class TextSelectionManager(@JvmField var value: TextFieldValue = TextFieldValue()) {
    @JvmField var toolbarShown = false
    fun showToolbar() { toolbarShown = true }
    fun hideToolbar() { toolbarShown = false }
}
