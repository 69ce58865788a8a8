// Stand-in for the renamed list builders (Kotlin's listOf).
package collect

object Lists { @JvmStatic fun of(vararg values: Any?): List<Any?> = listOf(*values) }
