/*
 * Removes matching elements in place through Kotlin's removeAll.
 */
package app.collections

object ListUtils {
    /** Removes the elements matching [predicate]; true if any was removed. */
    @JvmStatic fun removeWhere(list: MutableList<Any?>, predicate: (Any?) -> Boolean): Boolean = list.removeAll(predicate)
}
