/*
 * Runs one dispose action chosen by kind, casting its two untyped slots to what that kind needs.
 * Kinds other than 7, 8 and 13 do nothing. A slot of the wrong type throws ClassCastException.
 */
package app.flow

import android.content.ComponentCallbacks
import android.content.Context
import androidx.compose.runtime.f1_2
import app.navhost.ComposeNavigator

/**
 * An effect's dispose action. Kinds 7 and 8 unregister callbacks ([b]) from the application
 * context ([a]); kind 13 completes the transitions of the entries in the state [a] on the navigator [b].
 */
class DisposeAction(@JvmField val kind: Int, @JvmField val a: Any?, @JvmField val b: Any?) {
    fun dispose() {
        when (kind) {
            7, 8 -> (a as Context).applicationContext.unregisterComponentCallbacks(b as ComponentCallbacks)
            13 -> for (entry in (a as f1_2).value as Iterable<*>) (b as ComposeNavigator).onTransitionComplete(entry)
        }
    }
}

/** A dispose result with nothing to undo. */
class SimpleDisposeResult(@JvmField val kind: Int)
