/*
 * Host values live in a WeakHashMap keyed by host, so a host's map goes away once the host is
 * collected. provide and get are synchronized on the Registry object.
 */
package app.node

import java.util.WeakHashMap

/** A node that can be told to redo its state, layout or drawing. */
interface Invalidatable { fun invalidate(what: Int) }

/** Values that hosts provide under keys, and invalidation of nodes. */
object Registry {
    const val STATE = 1
    const val LAYOUT = 2
    const val DRAW = 4
    private val values = WeakHashMap<Any, MutableMap<Any?, Any?>>()

    /**
     * A repeat provide for the same host and key replaces the value; the inner HashMap accepts a
     * null key.
     */
    @JvmStatic @Synchronized fun provide(host: Any, key: Any?, value: Any?) { values.getOrPut(host) { HashMap() }[key] = value }
    @JvmStatic @Synchronized fun get(host: Any, key: Any?): Any? = values[host]?.get(key)
    /**
     * A node that is not Invalidatable is ignored, and the call returns null.
     */
    @JvmStatic fun invalidateState(node: Any) = (node as? Invalidatable)?.invalidate(STATE)
    @JvmStatic fun invalidateLayout(node: Any) = (node as? Invalidatable)?.invalidate(LAYOUT)
    @JvmStatic fun invalidateDraw(node: Any) = (node as? Invalidatable)?.invalidate(DRAW)
}
