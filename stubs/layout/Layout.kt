// Stand-in for Compose's layout types under a renamed package: measurables, measured placeables, the measure scope; ModifierBlocks.render draws nothing and records the call.
package layout

import recorder.Calls

interface Measurable {
    fun measure(constraints: Long): Placeable
    fun minIntrinsicWidth(height: Int): Int
    fun maxIntrinsicWidth(height: Int): Int
    fun minIntrinsicHeight(width: Int): Int
    fun maxIntrinsicHeight(width: Int): Int
}
open class Placeable(@JvmField val width: Int, @JvmField val height: Int)
interface MeasureScope { fun layout(width: Int, height: Int, alignmentLines: Any?, placementBlock: Any?): Any? }
open class LayoutState
object ModifierBlocks { @JvmStatic fun render(vararg args: Any?) = Calls.record("ModifierBlocks.render", *args) }
