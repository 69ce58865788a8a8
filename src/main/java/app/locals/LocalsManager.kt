/*
 * Queues local providers that were removed or inserted. It also walks a node tree to collect every
 * attached node that reads a given key. The result is a HashSet, so each consumer is added once.
 */
package app.locals

import app.collection.MutableVector
import app.node.ElementNode

/** Key of a composition local. */
class LocalKey

/** Locals whose providers were removed or inserted since the last flush, with the keys they provide. */
class LocalsManager {
    @JvmField val removedNodes = MutableVector<Any?>()
    @JvmField val removedKeys = MutableVector<Any?>()
    @JvmField val insertedNodes = MutableVector<Any?>()
    @JvmField val insertedKeys = MutableVector<Any?>()
    @JvmField var updateScheduled = false

    companion object {
        /** Adds [node] and its descendants that are attached and read [key] to [consumers]. */
        @JvmStatic fun invalidateConsumers(node: ElementNode, key: LocalKey, consumers: HashSet<Any?>) {
            if (node.isAttached && key in node.reads) consumers.add(node)
            // Children are visited even when the node itself is detached or reads nothing, and
            // recursion goes one level per depth of the tree.
            for (child in node.children) invalidateConsumers(child, key, consumers)
        }
    }
}
