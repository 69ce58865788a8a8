// Stand-in for Compose's obfuscated math and unit helpers (a.a_2): clamps, sp packing, colour alpha copy.
package a

import androidx.compose.ui.graphics.Color

object a_2 {
    @JvmStatic fun x(v: Int, min: Int, max: Int) = v.coerceIn(min, max)
    @JvmStatic fun w(v: Float, min: Float, max: Float) = v.coerceIn(min, max)
    @JvmStatic fun V(sp: Int) = 0x100000000L or (sp.toFloat().toRawBits().toLong() and 0xffffffffL)
    @JvmStatic fun m0(color: Long, alpha: Float) = Color(color.toULong()).copy(alpha = alpha).value.toLong()
}
