package app.canvas

/** Something drawn; [drawInvalidated] asks for a redraw. */
open class CanvasTarget { @JvmField var drawInvalidated = false }
