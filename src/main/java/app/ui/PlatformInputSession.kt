/*
 * Plain holders for a view's text input. InputServiceHolder pairs the InputService with its
 * coroutine scope, and InputService keeps the backend and the running session. Each
 * PlatformInputSession keeps its owner, a callback and its connections beside a lock and a
 * disposed flag.
 */
package app.ui

import app.collection.MutableVector
import app.inputsession.SessionOwner
import app.node.ConnectionReference
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope

/** Starts and stops the platform's text input. */
interface InputBackend {
    fun stopInput()
}

/** The text input service: [currentSession] is the running session, or null. */
class InputService(@JvmField val backend: InputBackend) {
    /**
     * Starts null; an AtomicReference lets the session be swapped without a lock.
     */
    @JvmField val currentSession = AtomicReference<Any?>()
}

/** The text input of a view: its [service] and the [scope] its input sessions run in. */
class InputServiceHolder(@JvmField val service: InputService, @JvmField val scope: CoroutineScope)

/** One input method session of [owner]; [connections] are weak references to its open input connections. */
class PlatformInputSession(@JvmField val owner: SessionOwner, @JvmField val onAllConnectionsClosed: () -> Unit) {
    @JvmField val lock = Any()
    @JvmField var disposed = false
    @JvmField val connections = MutableVector<ConnectionReference>()
}
