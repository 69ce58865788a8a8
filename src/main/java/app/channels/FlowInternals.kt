/*
 * Holds a sentinel for flows that have not emitted yet, and a helper that runs a suspending block
 * in another coroutine context.
 */
package app.channels

import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

object FlowInternals {
    /** Marks "no value yet". */
    @JvmField val UNSET = Any()

    /**
     * Runs [block] with [value] in [context]. [count] is the number of thread-context elements
     * of [context]; withContext installs and restores them itself.
     */
    @JvmStatic
    suspend fun runInContext(context: CoroutineContext, value: Any?, count: Any?, block: suspend (Any?) -> Unit) {
        // The caller stays suspended until block returns, and an exception from block propagates
        // out.
        withContext(context) { block(value) }
    }
}
