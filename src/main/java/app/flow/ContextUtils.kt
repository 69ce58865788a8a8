/*
 * Wraps a coroutine context so it can be passed around as one typed value.
 */
package app.flow

import kotlin.coroutines.CoroutineContext

object ContextUtils {
    /** The coroutine context a popup's effects run in. */
    class PopupBugFix(@JvmField val context: CoroutineContext)
}
