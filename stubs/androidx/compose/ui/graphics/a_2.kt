// Stand-in for Compose UI's obfuscated graphicsLayer modifier (a_2.a): hands back the modifier, draws nothing.
package androidx.compose.ui.graphics

import o0.q_2

object a_2 { @JvmStatic fun a(modifier: q_2, block: Any?): q_2 = modifier }
