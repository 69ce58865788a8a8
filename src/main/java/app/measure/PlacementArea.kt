/*
 * Static helpers that route a MeasuredItem through the inherited PlacementScope calls, so Java can
 * place items without a scope receiver; every call records its result on the item itself.
 */
package app.measure

/** A measured child of known size. */
open class MeasuredItem(@JvmField val width: Int = 0) : Placeable()

/** A placement scope of a parent [parentWidth] wide; relative placement mirrors x when [rtl]. */
open class PlacementArea(@JvmField val parentWidth: Int = 0, @JvmField val rtl: Boolean = false) : PlacementScope() {
    companion object {
        @JvmStatic fun placeAt(area: PlacementArea, item: MeasuredItem, x: Int, y: Int) = area.place(item, x, y)

        /**
         * Under rtl the item's right edge sits x from the parent's right edge: parentWidth 100,
         * width 20 and x 10 give 70, and 10 without rtl.
         */
        @JvmStatic fun placeRelativeAt(area: PlacementArea, item: MeasuredItem, x: Int, y: Int) =
            area.place(item, if (area.rtl) area.parentWidth - item.width - x else x, y)

        /** Places [item] in a graphics layer of its own, left at its defaults. */
        @JvmStatic fun placeWithLayerAt(area: PlacementArea, item: MeasuredItem, x: Int, y: Int) = area.placeWithLayer(item, x, y) {}
    }
}
