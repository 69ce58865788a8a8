/*
 * Turns a Choreographer frame into a coroutine resumption; UiDispatcher holds the queued callbacks
 * and their lock.
 */
package app.ui

import android.view.Choreographer
import kotlin.coroutines.Continuation

/** Resumes [continuation] with [onFrame]'s result for the frame time, or with its failure. */
class FrameCallbackTask(@JvmField val continuation: Continuation<Any?>, @JvmField val onFrame: (Long) -> Any?) : Choreographer.FrameCallback {
    /**
     * runCatching makes an exception from onFrame resume the continuation as a failure rather than
     * escape into the Choreographer.
     */
    override fun doFrame(frameTimeNanos: Long) = continuation.resumeWith(runCatching { onFrame(frameTimeNanos) })
}

/** The frame callbacks waiting for the next frame, guarded by [lock]. */
class UiDispatcher {
    @JvmField val lock = Any()
    @JvmField val frameCallbacks = ArrayList<Choreographer.FrameCallback>()
}

class UiFrameClock(@JvmField val choreographer: Choreographer)
