// Stand-in for Compose foundation's obfuscated background modifier (a_2.b): hands back the modifier, draws nothing.
package androidx.compose.foundation

import o0.q_2

object a_2 { @JvmStatic fun b(modifier: q_2, color: Long, shape: Any?): q_2 = modifier }
