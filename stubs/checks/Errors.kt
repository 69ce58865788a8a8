// Stand-in for Compose's renamed precondition helpers: throws IllegalStateException.
package checks

object Errors { @JvmStatic fun illegalState(message: String): Nothing = throw IllegalStateException(message) }
