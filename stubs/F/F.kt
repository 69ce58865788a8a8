// Stand-in for Compose's obfuscated anchored-drag classes (F): state P0 (its coroutine scope), the drag body N0_2 (records its call, moves nothing) and the modal sheet's anchor builder A1_2.
package F

import kotlinx.coroutines.CoroutineScope
import app.ui.compose.o1_2
import app.ui.compose.p1_2
import recorder.Calls

open class P0(@JvmField val scope: CoroutineScope) { fun B0() = scope }
class N0_2(@JvmField val state: P0, @JvmField val first: Float, @JvmField val second: Float, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = Calls.record("F.N0_2", state, first, second)
}
class A1_2(@JvmField val maxHeight: Int, @JvmField val sheetState: Any?, @JvmField val size: Any?, @JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(config: Any?): Any? {
        val anchors = (config as a0.y0_2).a; val full = maxHeight.toFloat(); val height = (size as m1.l).a.toInt()
        anchors[p1_2.Hidden] = full
        if (!(sheetState as o1_2).skipHalfExpanded && height > full / 2f) anchors[p1_2.HalfExpanded] = full / 2f
        if (height != 0) anchors[p1_2.Expanded] = maxOf(0f, full - height)
        return Unit
    }
}
