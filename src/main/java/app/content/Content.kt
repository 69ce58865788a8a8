/*
 * Each call of the reader reads the state's value afresh, so a snapshotFlow built on it follows
 * every change.
 */
package app.content

import androidx.compose.runtime.MutableState

/** Receiver of a content lambda. */
interface ContentScope

/** Reads [state] (kind 2: its value), for snapshotFlow. */
class StateReader(@JvmField val state: MutableState<*>, @Suppress("UNUSED_PARAMETER") kind: Int) : () -> Any? {
    override fun invoke(): Any? = state.value
}
