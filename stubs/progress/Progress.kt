// Stand-in for a renamed forward-only progress state hierarchy, ordered by level.
package progress

abstract class ProgressState(@JvmField val level: Int)
class InitialState private constructor() : ProgressState(0) { companion object { @JvmField val INSTANCE = InitialState() } }
class OpenState : ProgressState(0)
class RankedState(level: Int) : ProgressState(level)
class FinalState : ProgressState(Int.MAX_VALUE)
