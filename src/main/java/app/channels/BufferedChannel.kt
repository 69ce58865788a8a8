/*
 * Adds close, cancel and non-suspending receive on the inherited channel, and unwraps a kotlinx
 * ChannelResult that is passed around untyped.
 */
package app.channels

/** A queue of messages on a served channel: kotlinx's buffered channel, one class with p7.e_2. */
class BufferedChannel : p7.e_2() {
    /** Closes for sending; [cancel] also drops what is still queued. */
    fun close(cancel: Boolean, cause: Throwable?): Boolean = channel.close(cause).also { if (cancel) channel.cancel() }

    fun tryReceive(): Any? = channel.tryReceive()
}

object ChannelResult {
    /**
     * Anything other than a ChannelResult throws ClassCastException.
     */
    @JvmStatic fun getOrNull(result: Any?): Any? = (result as kotlinx.coroutines.channels.ChannelResult<*>).getOrNull()
}
