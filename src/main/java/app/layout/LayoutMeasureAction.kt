/*
 * Places one measured item at offset zero in the PlacementArea it is given, with kind picking the
 * placement call.
 */
package app.layout

import app.measure.MeasuredItem
import app.measure.PlacementArea
import kotlin.jvm.internal.Lambda

class LayoutMeasureAction(val layout: MeasuredItem, val kind: Int) : Lambda<Unit>(1), Function1<Any?, Unit> {
    override fun invoke(p: Any?) {
        when (kind) {
            // The argument must be a PlacementArea or the cast throws; kinds 0 to 2 and 4 use
            // placeAt, 3 uses placeRelativeAt, and any other kind uses placeWithLayerAt.
            0 -> PlacementArea.placeAt(p as PlacementArea, layout, 0, 0)
            1 -> PlacementArea.placeAt(p as PlacementArea, layout, 0, 0)
            2 -> PlacementArea.placeAt(p as PlacementArea, layout, 0, 0)
            3 -> PlacementArea.placeRelativeAt(p as PlacementArea, layout, 0, 0)
            4 -> PlacementArea.placeAt(p as PlacementArea, layout, 0, 0)
            5 -> PlacementArea.placeWithLayerAt(p as PlacementArea, layout, 0, 0)
            else -> PlacementArea.placeWithLayerAt(p as PlacementArea, layout, 0, 0)
        }
    }
}
