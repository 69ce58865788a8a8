// Stand-in for the stdlib's listOf(element) under an obfuscated name (a_2.L).
package d7

object a_2 { @JvmStatic fun <T> L(element: T): List<T> = listOf(element) }
