/*
 * Groups what a layout exposes about window insets. A holder carries an active count plus cutout
 * rects and their rulers. Animation values per insets kind are keyed by rulers, and four rulers
 * cover the edges of a rectangle.
 */
package app.measure

import app.collection.MutableVector

/** The window insets a layout provides as rulers: [activeCount] (an IntState) and the display cutouts. */
class WindowInsetsHolder(@JvmField val activeCount: Any?, @JvmField val cutoutRects: MutableVector<Any?>, @JvmField val cutoutRulers: MutableVector<Any?>)

/**
 * Wraps the holder a layout reads its insets from.
 */
class InsetsLayout(@JvmField val insets: WindowInsetsHolder)

/** The insets of one kind, and the rulers of their animation while [animating] (a Boolean State) holds. */
class InsetsAnimation(
    @JvmField val currentInsets: Any?, @JvmField val maximumInsets: Any?,
    @JvmField val sourceInsets: Any?, @JvmField val targetInsets: Any?,
    @JvmField val sourceRulers: Any?, @JvmField val targetRulers: Any?, @JvmField val animating: Any?,
)

/** The animation values of each insets kind, keyed by its [InsetsRulers]. */
class InsetsSnapshot(@JvmField val values: Map<Any?, InsetsAnimation>)

/**
 * The rulers of one insets kind, holding its current and maximum insets.
 */
class InsetsRulers(@JvmField val current: Any?, @JvmField val maximum: Any?)

/** The four edge rulers of a rectangle: a display cutout, or one kind of insets. */
class CutoutRulers(private val l: Any, private val t: Any, private val r: Any, private val b: Any) {
    /**
     * Each accessor returns its constructor value unchanged, in the order left, top, right,
     * bottom.
     */
    fun left() = l
    fun top() = t
    fun right() = r
    fun bottom() = b
}
