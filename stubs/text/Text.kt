// Stand-in for Compose text types under a renamed package: values, positions, packed ranges and link events with their callbacks.
package text

class TextValue(@JvmField val text: Any?)
class RangedValue(@JvmField val start: Int, @JvmField val value: Any?)
data class Position(@JvmField val index: Int)
open class StyledText
open class TextAppearance
object RangePacking { @JvmStatic fun pack(start: Int, end: Int) = (start.toLong() shl 32) or (end.toLong() and 0xffffffffL) }
interface Event
fun interface Callback { fun onEvent(event: Event) }
class Envelope(@JvmField val item: Any?)
class UriEvent(@JvmField val uri: String, @JvmField val callback: Callback?) : Event
class ActionEvent(@JvmField val callback: Callback?) : Event
