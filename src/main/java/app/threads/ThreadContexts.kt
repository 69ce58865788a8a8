/*
 * Folds over every element of the context from 0, adding 1 per ThreadContextElement, so an empty
 * context gives 0.
 */
package app.threads

import kotlinx.coroutines.ThreadContextElement
import kotlin.coroutines.CoroutineContext

object ThreadContexts {
    /** How many thread-context elements [context] holds. */
    @JvmStatic
    fun countElements(context: CoroutineContext): Int = context.fold(0) { n, e -> if (e is ThreadContextElement<*>) n + 1 else n }
}
