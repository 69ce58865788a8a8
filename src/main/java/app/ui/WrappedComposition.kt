/*
 * Holds back content until the lifecycle reaches ON_CREATE, then gives the wrapped composition a
 * ComposableLambda whose body is a WrappedContent around lastContent. ON_DESTROY is final:
 * disposed stays set and the observer leaves addedToLifecycle. lastContent and addedToLifecycle
 * are only read here, never assigned.
 */
package app.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.composable.ComposableLambda

/** The owners a view tree offers its composition. */
class ViewTreeOwners(@JvmField val lifecycleOwner: LifecycleOwner)

/** A composition that takes content. */
fun interface Composition {
    fun setContent(content: ComposableLambda)
}

/** Wraps [original]: content waits for the lifecycle to be created; a destroyed lifecycle disposes it. */
class WrappedComposition(@JvmField val original: Composition) : LifecycleEventObserver {
    @JvmField var disposed = false
    @JvmField var addedToLifecycle: Lifecycle? = null
    @JvmField var lastContent: ComposableLambda? = null

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            disposed = true
            addedToLifecycle?.removeObserver(this)
        } else if (event == Lifecycle.Event.ON_CREATE && !disposed) {
            // With lastContent still null, ON_CREATE sends nothing.
            lastContent?.let { original.setContent(ComposableLambda(1330788943, WrappedContent(this, it, 1), true)) }
        }
    }
}

/** Kind 1: the wrapped composition's body, which runs [content] with the composer and flags. */
class WrappedContent(@JvmField val composition: WrappedComposition, @JvmField val content: ComposableLambda, @JvmField val kind: Int) : (Any?, Any?) -> Any? {
    /**
     * Forwards composer and changed to content unchanged and returns its result.
     */
    override fun invoke(composer: Any?, changed: Any?): Any? = content.invoke(composer, changed)
}
