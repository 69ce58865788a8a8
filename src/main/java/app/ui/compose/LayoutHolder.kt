/*
 * LayoutHolder keeps a panel's ClosedMode, a veto callback and a density that must be assigned
 * before density() is read. The slot types link a Slot to a SlotScope, and that to an optional
 * ScopeOwner.
 */
package app.ui.compose

import app.unit.Density

enum class ClosedMode { Closed, Open }

object LayoutDefaults {
    /** How far, in dp, a drag must go before the state changes. */
    @JvmField val threshold = 56f
}

/** State of a closable panel; [confirmChange] may veto a change of [value]. */
class LayoutHolder(@JvmField var value: ClosedMode, @JvmField val confirmChange: (Any?) -> Any?) {
    @JvmField var densityValue: Density? = null
    fun density(): Density = densityValue ?: throw IllegalArgumentException("The density of $this was not set")
}

/** Tells its owner what to redo. */
interface ScopeOwner { fun r(scope: SlotScope, instance: Any?): Any? }
class SlotScope(@JvmField var a: ScopeOwner?)

/** A slot: its [owner], the [entries] registered in it, and the [scope] it was filled in. */
class Slot(@JvmField var owner: Any?, @JvmField val entries: MutableList<Any?>, @JvmField var scope: SlotScope?)
