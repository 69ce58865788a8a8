package app.modifier

/** Modifier element that makes what it decorates clickable: a tap runs [onClick] while [enabled]. */
class Clickable(@JvmField val enabled: Boolean, @JvmField val label: String?, @JvmField val onClick: (() -> Any?)?) : Modifier {
    /** One tap: runs the action unless disabled or absent, and tells whether it ran. */
    fun click(): Boolean { val run = enabled && onClick != null; if (run) onClick!!.invoke(); return run }
}
