// Stand-in for Compose's renamed state precondition helper: the same as Errors.illegalState.
package checks

object StateChecks { @JvmStatic fun fail(message: String): Nothing = Errors.illegalState(message) }
