/*
 * Callers change items directly, and snapshot returns a new ArrayList on every call.
 */
package app.sequence

/** Collects items; a snapshot is a copy that later changes don't touch. */
class Sequencer(@JvmField val items: MutableList<Any?> = ArrayList()) {
    fun snapshot(): List<Any?> = ArrayList(items)
}
