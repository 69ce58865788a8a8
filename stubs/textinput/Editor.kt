// Stand-in for Compose's text-field editing state under a renamed package: offset mapping, focus, current value, selection UI and the listener that takes edit requests.
package textinput

import androidx.compose.ui.text.input.OffsetMapping

class Editor(@JvmField val offsetMapping: OffsetMapping, @JvmField var focused: Boolean, @JvmField var value: Value, @JvmField val listener: Listener) {
    @JvmField val selectionController = SelectionController()
    class Text(@JvmField val text: String)
    class Value(@JvmField val annotatedText: Text, @JvmField val selection: Long)
    class Listener(@JvmField val callback: (Any?) -> Any?)
    class SelectionController {
        @JvmField var visible = true; @JvmField var active = false; @JvmField var mode: textfield.SelectionMode? = null
        fun setVisible(v: Boolean) { visible = v }
        fun setActive(v: Boolean) { active = v }
        fun setMode(m: textfield.SelectionMode) { mode = m }
    }
}
