// Stand-in for Compose's obfuscated anchored-drag classes (F): state P0 (its coroutine scope), the drag body N0_2 and the anchor builder A1_2; they record their call and move nothing.
package F

import kotlinx.coroutines.CoroutineScope
import recorder.Calls

open class P0(@JvmField val scope: CoroutineScope) { fun B0() = scope }
class N0_2(@JvmField val state: P0, @JvmField val first: Float, @JvmField val second: Float, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = Calls.record("F.N0_2", state, first, second)
}
class A1_2(@JvmField val maxHeight: Any?, @JvmField val sheetState: Any?, @JvmField val size: Any?, @JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(config: Any?) = Calls.record("F.A1_2", maxHeight, sheetState, size, config)
}
