// Stand-in for Kotlin's listOf under a renamed package; the same as d7.a_2.L.
package lists

object Collections { @JvmStatic fun listOf(e: Any?): List<Any?> = d7.a_2.L(e) }
