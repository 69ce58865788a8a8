/*
 * PopupHost holds the popup's link to its parent layout and its content size, both null until set.
 * The companion gives Java a static read of the parent coordinates.
 */
package app.popup

/** A popup's layout parent as the popup sees it. */
fun interface ParentCoordinates { fun isAttached(): Boolean }

/** A popup: its parent's coordinates and its content size (packed width, height; null until measured). */
class PopupHost {
    @JvmField var parentLayoutCoordinates: ParentCoordinates? = null
    @JvmField var popupContentSize: Long? = null
    @JvmField var params: PopupParams? = null
    @JvmField var config: PopupConfig? = null

    companion object { @JvmStatic fun parentCoordinates(popup: PopupHost) = popup.parentLayoutCoordinates }
}
