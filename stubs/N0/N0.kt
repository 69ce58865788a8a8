// Stand-in for Compose's obfuscated draw-scope types (N0): scope M_2 (canvas a, layout direction) and the node helper f_2.i (records the call).
package N0

import recorder.Calls

class Canvas(private val size: Long) { fun e() = size }
open class M_2(@JvmField val a: Canvas, @JvmField val layoutDirection: Any?)
object f_2 { @JvmStatic fun i(node: D.X_2, kind: Any?): Any? { Calls.record("N0.f_2.i", node, kind); return node } }
