package app.input

/** Reference to the view text input runs in. */
class ViewRef(@JvmField val view: Any?)
