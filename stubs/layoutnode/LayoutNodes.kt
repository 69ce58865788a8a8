// Stand-in for Compose's renamed LayoutNode and its depth-sorted set (by depth, then identity).
package layoutnode

import java.util.TreeSet

open class LayoutNode(@JvmField val depth: Int) {
    @JvmField var owner: Any? = null
    fun isAttached() = owner != null
}
object NodeComparators {
    @JvmField val DEPTH = Comparator<LayoutNode> { a, b ->
        val c = a.depth.compareTo(b.depth)
        if (c != 0) c else System.identityHashCode(a).compareTo(System.identityHashCode(b))
    }
}
class NodeTreeSet(comparator: Comparator<LayoutNode>) : TreeSet<LayoutNode>(comparator)
