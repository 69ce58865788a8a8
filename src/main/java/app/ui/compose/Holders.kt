/*
 * ValueHolder and RangeHolder each reach their value through a HolderSource's state; HeldValue and
 * HeldRange carry no fields.
 */
package app.ui.compose

/** Where a holder's value lives: [state] is a state object. */
class HolderSource(@JvmField val state: Any?)

class ValueHolder(@JvmField val source: HolderSource)
class RangeHolder(@JvmField val source: HolderSource)

/** A value as a holder keeps it. */
class HeldValue

/** A range as a holder keeps it. */
class HeldRange
