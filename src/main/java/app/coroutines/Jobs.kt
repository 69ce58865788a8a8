package app.coroutines

import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

typealias TaskScope = kotlinx.coroutines.CoroutineScope
typealias Task = kotlinx.coroutines.Job
typealias StartMode = kotlinx.coroutines.CoroutineStart
typealias CoroutineHost = kotlinx.coroutines.CoroutineScope
typealias ResumableAwaiter = kotlin.coroutines.Continuation<Unit>

object Jobs {
    /** Launches [block] in [scope]; bit 0 of [mask] set means [context] was left out. */
    @JvmStatic
    fun launch(scope: TaskScope, context: CoroutineContext?, block: suspend TaskScope.() -> Unit, mask: Int): Task =
        scope.launch(if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context, block = block)

    @JvmStatic fun cancelScope(scope: TaskScope, cause: kotlinx.coroutines.CancellationException?) = scope.cancel(cause)
}
