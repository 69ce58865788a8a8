// Stand-in for Kotlin's listOf under a renamed package; hands on to the stdlib.
package lists

object Collections { @JvmStatic fun listOf(e: Any?): List<Any?> = kotlin.collections.listOf(e) }
