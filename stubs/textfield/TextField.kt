// Stand-in for Compose text-field types under a renamed package: size config, position sink, selection modes, link handler.
package textfield

import java.util.function.Consumer

class Config(@JvmField val minSize: Long)
class Holder(@JvmField val sink: Consumer<Any?>)
enum class SelectionMode { None, Selection, Cursor }
open class Linker
