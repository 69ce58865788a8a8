/*
 * LayoutNode pairs a rulers tracker with a modifier that stays null until setModifier is called.
 * ConnectionReference holds its connection weakly.
 */
package app.node

import app.modifier.Modifier
import java.lang.ref.WeakReference

class LayoutNode {
    @JvmField val rulersTracker = RulersTracker()
    @JvmField var modifier: Modifier? = null

    fun setModifier(modifier: Modifier) { this.modifier = modifier }
}

/** A weak reference to an open input connection. */
class ConnectionReference(connection: Any) : WeakReference<Any>(connection)
