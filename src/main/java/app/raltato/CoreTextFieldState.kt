/*
 * TextLayoutProxy answers cursor boxes from a TextLayoutResult, clamping offsets at the text's
 * end. CoreTextFieldState gathers what the field keeps across compositions: layout, coordinates,
 * handle and toolbar flags, focus and input session. The functions in InputSessions read the
 * session, layout, coordinates and focus from it, so all of them must be set before the cursor can
 * be reported.
 */
package app.raltato

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.input.EditProcessor
import androidx.compose.ui.text.input.TextInputSession

enum class TextHandleState { None, Selection, Cursor }

/** A text layout and the coordinates of the field's inner box and decoration box. */
open class TextLayoutProxy(@JvmField val value: TextLayoutResult) {
    @JvmField var innerTextFieldCoordinates: LayoutCoordinates? = null
    @JvmField var decorationBoxCoordinates: LayoutCoordinates? = null

    /** Box of the character at [offset], or of the one before it at the end of the text. */
    open fun boundingBox(offset: Int): Rect = when {
        // Offsets inside the text use their own character's box.
        offset < value.layoutInput.text.length -> value.getBoundingBox(offset)
        // At the end, the previous character's box stands in: for "ab", offset 2 gives the box of
        // offset 1. With empty text, offset 0 falls through to a box 1 wide at the origin, as tall
        // as the layout.
        offset > 0 -> value.getBoundingBox(offset - 1)
        else -> Rect(0f, 0f, 1f, value.size.height.toFloat())
    }
}

/** The state a core text field keeps between compositions. */
class CoreTextFieldState {
    @JvmField var layoutCoordinates: LayoutCoordinates? = null
    @JvmField var layoutResult: TextLayoutProxy? = null
    @JvmField var handleState = TextHandleState.None
    @JvmField var showFloatingToolbar = false
    @JvmField var showSelectionHandleStart = false
    @JvmField var showSelectionHandleEnd = false
    @JvmField var showCursorHandle = false
    /**
     * Null while no session is open; endInputSession disposes it and resets it to null.
     */
    @JvmField var inputSession: TextInputSession? = null
    /**
     * notifyFocusedRect reports nothing while this is false.
     */
    @JvmField var hasFocus = false
    @JvmField val processor = EditProcessor()
}
