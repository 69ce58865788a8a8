// Stand-in for Compose material's obfuscated defaults holder (a_2.b, a threshold in dp).
package androidx.compose.material

object a_2 { @JvmField val b = 125f }
