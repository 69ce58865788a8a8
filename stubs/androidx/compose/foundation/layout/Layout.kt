// Stand-in for Compose foundation-layout's obfuscated size and padding modifiers (a_2.m, d_2.d, d_2.e): they hand back the modifier and measure nothing.
package androidx.compose.foundation.layout

import o0.q_2

object a_2 { @JvmStatic fun m(modifier: q_2, horizontal: Float, vertical: Float, mask: Int): q_2 = modifier }
object d_2 {
    @JvmStatic fun d(modifier: q_2, fraction: Float): q_2 = modifier
    @JvmStatic fun e(modifier: q_2, height: Float): q_2 = modifier
}
