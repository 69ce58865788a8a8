/*
 * closed is set before onClose runs, so a nested or failing close never runs onClose again.
 */
package app.unsigned

/** Runs [onClose] on the first close only. */
class ClosableResource(private val onClose: () -> Unit) : java.io.Closeable {
    @JvmField var closed = false
    override fun close() { if (!closed) { closed = true; onClose() } }
}

object Unit_ { @JvmField val empty: Unit = Unit }
