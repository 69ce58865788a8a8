package app.toggle

/** A checkable control; [onToggle] gets the requested new state. */
class ToggleHost(@JvmField var checked: Boolean, @JvmField val onToggle: (Boolean) -> Unit)
