/*
 * A lifecycle owner plus an observer that writes each event it receives into the owner's
 * lastEvent, which stays null until the first event.
 */
package app.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

/** A lifecycle owner that remembers the last event its observers saw. */
class LifecycleOwnerHolder : LifecycleOwner {
    /**
     * createUnsafe skips the main-thread checks, so calls into the registry must be kept on one
     * thread by the callers themselves.
     */
    override val lifecycle = LifecycleRegistry.createUnsafe(this)
    @JvmField var lastEvent: Lifecycle.Event? = null
}

/** Keeps [holder]'s last event up to date. */
class OwnerObserver(@JvmField val holder: LifecycleOwnerHolder, @JvmField val kind: Int) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) { holder.lastEvent = event }
}
