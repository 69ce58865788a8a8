/*
 * Runs every callback in list order on each dispatch; a throwing callback stops the ones after it.
 */
package app.dispatch

/** Runs the on-positioned callbacks; [pending] is the scheduled dispatch, if any. */
class PositionedDispatcher(@JvmField val callbacks: List<() -> Unit>) {
    @JvmField var pending: Any? = null
    fun dispatch() { for (callback in callbacks) callback() }
}
