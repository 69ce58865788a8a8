// Stand-in for Kotlin's string helpers under a renamed package (hands on to the stdlib).
package strings

object Strings { @JvmStatic fun repeat(count: Int, s: String) = s.repeat(count) }
