// Stand-in for Compose's obfuscated Modifier (q_2), its companion (n_2) and alignments (c_2, e_2, h_2); alignments do the bias arithmetic.
package o0

import androidx.compose.ui.unit.LayoutDirection

/**
 * Chains modifiers, skipping n_2.a; alignments offset by round((space - size) / 2 * (1 + bias)),
 * with horizontal bias negated for Rtl.
 */
interface q_2 : ui.UiModifier, modifiers.ViewModifier { fun then(other: q_2): q_2 = if (this === n_2.a) other else if (other === n_2.a) this else Chain(this, other) }
class Chain(@JvmField val outer: q_2, @JvmField val inner: q_2) : q_2
class n_2 private constructor() : q_2 { companion object { @JvmField val a = n_2() } }
open class h_2(@JvmField val bias: Float) { fun a(size: Int, space: Int): Int = Math.round((space - size) / 2f * (1 + bias)) }
open class e_2(@JvmField val horizontal: Float, @JvmField val vertical: Float) {
    fun a(size: Long, space: Long, direction: Any?): Long {
        val h = if (direction == LayoutDirection.Rtl) -horizontal else horizontal
        val x = Math.round(((space shr 32) - (size shr 32)) / 2f * (1 + h))
        val y = Math.round(((space and 0xffffffffL) - (size and 0xffffffffL)) / 2f * (1 + vertical))
        return (x.toLong() shl 32) or (y.toLong() and 0xffffffffL)
    }
}
object c_2 { @JvmField val B = h_2(0f) }
