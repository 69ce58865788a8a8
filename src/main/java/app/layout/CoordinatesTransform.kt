/*
 * Writes into a caller's matrix the transform from some coordinates to their root layout.
 */
package app.layout

import androidx.compose.ui.graphics.Matrix
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.findRootCoordinates

/** Kind 2: fills a matrix with the transform from [coordinates] to the root, while attached. */
class CoordinatesTransform(@JvmField val kind: Int, @JvmField val coordinates: LayoutCoordinates) : (Matrix) -> Unit {
    override fun invoke(matrix: Matrix) {
        // Detached coordinates leave the matrix exactly as it was passed in.
        if (coordinates.isAttached) coordinates.findRootCoordinates().transformFrom(coordinates, matrix)
    }
}
