package app.popup

/** Key under which a popup's host registers its PopupParams (see app.node.Registry). */
object PopupKeys { @JvmField val key = Any() }

/** What the host tells a popup about its window. */
class PopupParams(@JvmField val context: Any?, @JvmField val density: Any?, @JvmField val timestamp: Long, @JvmField val insets: Any?)

/** The popup's configuration, copied from its PopupParams. */
class PopupConfig(@JvmField val context: Any?, @JvmField val density: Any?, @JvmField val timestamp: Long, @JvmField val insets: Any?)
