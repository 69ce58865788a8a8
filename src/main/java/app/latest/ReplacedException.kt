package app.latest

import kotlin.coroutines.cancellation.CancellationException

/** Cancels the work for a value that a newer value replaced. */
class ReplacedException : CancellationException("Child of the scoped flow was cancelled")
