// Stand-in for Kotlin's Pair (k_2, fields a and b) and NoWhenBranchMatchedException (g_2) under obfuscated names.
package N6

data class k_2<out A, out B>(@JvmField val a: A, @JvmField val b: B) : java.io.Serializable { override fun toString() = "($a, $b)" }
class g_2 : NoWhenBranchMatchedException()
