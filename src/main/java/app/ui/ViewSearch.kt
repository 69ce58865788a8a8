/*
 * findNext walks a view tree depth-first with any predicate; FocusIdPredicate supplies an id
 * match.
 */
package app.ui

import android.view.View
import android.view.ViewGroup

/** Kind 1 matches the view whose id is [id]; View.NO_ID names no view. */
class FocusIdPredicate(@JvmField val id: Int, @JvmField val kind: Int) : (View) -> Boolean {
    /**
     * Any kind but 1 matches nothing.
     */
    override fun invoke(view: View) = kind == 1 && id != View.NO_ID && view.id == id
}

object ViewSearch {
    /** The first view matching [predicate]: [view] itself, then its subtree depth-first, leaving out [skipped]. */
    @JvmStatic fun findNext(view: View, predicate: (View) -> Boolean, skipped: View?): View? {
        if (predicate(view)) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) {
            val child = view.getChildAt(i)
            // skipped is compared only among view's direct children, and the recursion passes
            // null, so deeper views are never skipped.
            if (child !== skipped) findNext(child, predicate, null)?.let { return it }
        }
        return null
    }
}
