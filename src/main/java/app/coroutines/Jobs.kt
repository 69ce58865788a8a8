package app.coroutines

import kotlinx.coroutines.cancel
import kotlin.coroutines.CoroutineContext

typealias TaskScope = kotlinx.coroutines.CoroutineScope
typealias Task = kotlinx.coroutines.Job
typealias CoroutineHost = kotlinx.coroutines.CoroutineScope
typealias ResumableAwaiter = kotlin.coroutines.Continuation<Unit>

object Jobs {
    /** Launches [block] in [scope]; bit 0 of [mask] set means [context] was left out. */
    @JvmStatic
    fun launch(scope: TaskScope, context: CoroutineContext?, block: suspend TaskScope.() -> Unit, mask: Int): Task =
        n7.B_2.w(scope, if (mask and 1 != 0) null else context, block, mask)

    @JvmStatic fun cancelScope(scope: TaskScope, cause: kotlinx.coroutines.CancellationException?) = scope.cancel(cause)
}
