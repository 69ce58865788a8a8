/*
 * ProfileDiagnostics receives the outcome of writing a profile, and ProfileVersions holds one
 * version byte array per SDK range. ResultTask carries a result code and payload as a Runnable, to
 * be delivered when it runs.
 */
package app.profile

import app.scroll.FlingController
import java.io.Serializable

/** Told how writing a profile went. */
interface ProfileDiagnostics {
    fun onCompressedProfile()
    fun onResultReceived(code: Int, data: Serializable?)
}

/** Profile format versions, by the SDK levels that read them. */
object ProfileVersions {
    @JvmField val forSdk24To25 = byteArrayOf('0'.code.toByte(), '0'.code.toByte(), '1'.code.toByte(), 0)
    @JvmField val forSdk26 = byteArrayOf('0'.code.toByte(), '0'.code.toByte(), '5'.code.toByte(), 0)
    @JvmField val forSdk27 = byteArrayOf('0'.code.toByte(), '0'.code.toByte(), '9'.code.toByte(), 0)
    @JvmField val forSdk28To30 = byteArrayOf('0'.code.toByte(), '1'.code.toByte(), '0'.code.toByte(), 0)
    @JvmField val forSdk31 = byteArrayOf('0'.code.toByte(), '1'.code.toByte(), '5'.code.toByte(), 0)
}

/** Reports a result to the controller's diagnostics. */
class ResultTask(
    private val controller: FlingController,
    private val code: Int,
    private val data: Serializable?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : Runnable {
    /**
     * The controller's settings must implement ProfileDiagnostics, or the cast throws
     * ClassCastException; the kind argument is not kept.
     */
    override fun run() = (controller.settings as ProfileDiagnostics).onResultReceived(code, data)
}
