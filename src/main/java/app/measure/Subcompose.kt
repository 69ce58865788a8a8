/*
 * Holders for subcompose bookkeeping: SubcomposeState ties the root node to its slot map, whose
 * entries are SlotState values carrying a composition and a recompose flag, and the holder always
 * returns the one state it was built with.
 */
package app.measure

import app.node.UiNode

/** The composition of one slot; l() deactivates it. */
fun interface SlotComposition { fun l() }

/** One subcompose slot: [active] is a Boolean state; [forceRecompose] asks to recompose it on next use. */
class SlotState(@JvmField val active: Any, @JvmField var composition: SlotComposition?) {
    /**
     * Starts false for a new slot.
     */
    @JvmField var forceRecompose = false
}

/** Slots by key as an open-addressing map: [metadata] has a control byte per slot (below 0x80 = full), [values] the slots. */
class SlotMap(@JvmField val values: Array<Any?>, @JvmField val metadata: LongArray)

/** Subcompose bookkeeping: the root node, the child count last seen, the slots. */
class SubcomposeState(@JvmField val root: UiNode, @JvmField var knownChildCount: Int, @JvmField val slots: SlotMap)

class SubcomposeStateHolder(private val current: SubcomposeState) { fun state() = current }
