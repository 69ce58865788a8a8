// Stand-in for Compose's renamed state precondition helper: throws IllegalStateException.
package checks

object StateChecks { @JvmStatic fun fail(message: String): Nothing = throw IllegalStateException(message) }
