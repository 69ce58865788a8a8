/*
 * Planner hands out indexes until its iterator runs out, and plan turns each index into a snapshot
 * at offset 0.
 */
package app.planning

import app.scroll.ScrollSnapshot

/** Hands out planned item indexes in order. */
class Planner(private val indexes: Iterator<Int>) {
    fun next(): Int? = if (indexes.hasNext()) indexes.next() else null
}

object Planning {
    /** The scroll position at the start of item [index], or null without one. */
    @JvmStatic fun plan(index: Int?): ScrollSnapshot? = index?.let { ScrollSnapshot(it, 0) }
}
