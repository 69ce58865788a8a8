/*
 * Takes a layout's visible bounds in window space and maps the top-left and bottom-right corners
 * back into the layout's own coordinates.
 */
package app.geometry

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInWindow

/** The part of [coordinates] that its ancestors leave visible, in its own coordinates. */
fun visibleBounds(coordinates: LayoutCoordinates): Rect {
    val bounds = coordinates.boundsInWindow()
    return Rect(coordinates.windowToLocal(bounds.topLeft), coordinates.windowToLocal(bounds.bottomRight))
}
