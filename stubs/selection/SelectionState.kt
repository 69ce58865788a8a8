// Stand-in for a selection state type under a renamed package, passed through only.
package selection

open class SelectionState
