/*
 * Plain value holders for scroll targets, scroll positions and the host's anchor.
 */
package app.scroll

/** An item to scroll to. */
class ScrollTarget

/** Where a scroll stands: item [index] and [offset] into it. */
class ScrollSnapshot(@JvmField val index: Int, @JvmField val offset: Int)

class ScrollHost(@JvmField var anchor: Any?)
