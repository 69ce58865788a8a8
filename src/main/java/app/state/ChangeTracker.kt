package app.state

/** Counts changes: [changeCount] (an int state) moves on once while it still equals [lastSeen]. */
class ChangeTracker(@JvmField val changeCount: Any, @JvmField var lastSeen: Int)
