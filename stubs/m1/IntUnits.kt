// Stand-in for Compose's obfuscated integer units (m1): boxed packed IntSize and IntOffset, LayoutDirection, IntRect, Constraints (maxHeight in the low 32 bits).
package m1

class l(@JvmField val a: Long) { companion object { @JvmStatic fun a(x: Long, y: Long) = x == y } }
class j_2(@JvmField val a: Long)
typealias m_2 = androidx.compose.ui.unit.LayoutDirection
class k_2(@JvmField val a: Int, @JvmField val b: Int, @JvmField val c: Int, @JvmField val d: Int) { fun c() = c - a; fun a() = d - b }
class a_2(@JvmField val a: Long) { companion object { @JvmStatic fun g(value: Long) = value.toInt() } }
