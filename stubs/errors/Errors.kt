// Stand-in for the Kotlin stdlib's renamed exception helpers.
package errors

typealias NoBranchMatchedException = NoWhenBranchMatchedException
object ThrowableUtils { @JvmStatic fun addSuppressed(target: Throwable, other: Throwable) = target.addSuppressed(other) }
