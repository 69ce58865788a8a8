package app.channels

import kotlinx.coroutines.channels.Channel

/** A queue of messages on a served [Channel]. */
class BufferedChannel(capacity: Int = Channel.UNLIMITED) {
    @JvmField val channel = Channel<Any?>(capacity)

    /** Closes for sending; [cancel] also drops what is still queued. */
    fun close(cancel: Boolean, cause: Throwable?): Boolean = channel.close(cause).also { if (cancel) channel.cancel() }

    fun tryReceive(): Any? = channel.tryReceive()
}

object ChannelResult {
    @JvmStatic fun getOrNull(result: Any?): Any? = (result as kotlinx.coroutines.channels.ChannelResult<*>).getOrNull()
}
