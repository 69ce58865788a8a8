/*
 * Completion handlers and a tagged callback; only kind 9 acts, by cancelling the holder's
 * coroutine scope.
 */
package app.layout

import app.ui.InputServiceHolder
import kotlinx.coroutines.cancel

/** Animates the z-index its child is placed at; [zIndexState] is a FloatState. */
class AnimatedZIndexNode(@JvmField val zIndexState: Any?)

/** Runs when a job completes, with the failure or null. */
fun interface LambdaBlock {
    fun invoke(error: Throwable?)
}

/** Kind 9: once every connection of an input session is closed, the holder's scope is cancelled. */
class TaggedCallback(@JvmField val kind: Int, @JvmField val holder: InputServiceHolder) : () -> Unit {
    override fun invoke() {
        // Other kinds do nothing; cancelling a scope whose context has no Job throws
        // IllegalStateException.
        if (kind == 9) holder.scope.cancel()
    }
}
