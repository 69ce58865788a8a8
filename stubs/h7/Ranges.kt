// Stand-in for Kotlin's IntProgression (h7.e_2) and IntRange (h7.g_2) under their obfuscated names.
package h7

open class e_2(@JvmField val a: Int, end: Int, @JvmField val c: Int) { @JvmField val b: Int = IntProgression.fromClosedRange(a, end, c).last }
class g_2(start: Int, end: Int, step: Int) : e_2(start, end, step) { companion object { @JvmField val d = g_2(1, 0, 1) } }
