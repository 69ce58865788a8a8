/*
 * PressScope tracks one press with two flags and a Mutex that reset locks and release or cancel
 * unlocks. The Press classes wrap calls to onPress, cancel and release as coroutine bodies that
 * ignore their scope. launchAfter makes one launched block wait for another job to finish first.
 */
package app.scroll

import app.geometry.Offset
import app.pointer.PointerChange
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex

/** A press in progress: reset locks it, release or cancel unlock it. */
class PressScope {
    private val mutex = Mutex(false)
    @JvmField var isReleased = false
    @JvmField var isCanceled = false

    /**
     * Suspends while an earlier press still holds the lock, so a new press waits for release or
     * cancel; the flags are cleared only after the lock is held.
     */
    suspend fun reset() {
        mutex.lock()
        isReleased = false
        isCanceled = false
    }

    fun release() {
        isReleased = true
        // Unlocking an unlocked Mutex throws IllegalStateException, so this check lets release or
        // cancel be called more than once.
        if (mutex.isLocked) mutex.unlock()
    }

    fun cancel() {
        isCanceled = true
        if (mutex.isLocked) mutex.unlock()
    }
}

/** The onPress that marks a detector with no press handling. */
val NoPressGesture: suspend PressScope.(Offset) -> Unit = {}

class PressStartCoroutine(
    private val onPress: suspend PressScope.(Offset) -> Unit,
    private val pressScope: PressScope,
    private val down: PointerChange,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The press position is handed on as the packed down.position.
     */
    override suspend fun invoke(scope: CoroutineScope) = onPress(pressScope, Offset(down.position))
}

class PressCancelCoroutine(private val pressScope: PressScope) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = pressScope.cancel()
}

class PressReleaseCoroutine(private val pressScope: PressScope) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = pressScope.release()
}

/** Launches [block] once [job] has completed. */
fun CoroutineScope.launchAfter(job: Job, block: suspend CoroutineScope.() -> Unit): Job = launch {
    // join returns once the job completes for any reason without rethrowing its failure, so block
    // also runs after a failed or cancelled job.
    job.join()
    block()
}
