/*
 * The position provider turns the anchor rectangle, window size and popup size into a packed
 * position. PopupLayout stores those inputs and recomputes position only when updatePosition is
 * called.
 */
package app.popup

import android.graphics.Rect

/** Places a popup of [popupSize] in a window of [windowSize] beside [anchor]; sizes pack width high, height low. */
fun interface PopupPositionProvider {
    fun calculatePosition(anchor: Rect, windowSize: Long, popupSize: Long): Long
}

/** A popup window; [position] (packed x, y) follows the provider once anchor and size are known. */
class PopupLayout(@JvmField var positionProvider: PopupPositionProvider) {
    @JvmField var anchorBounds: Rect? = null
    @JvmField var windowSize = 0L
    @JvmField var popupSize: Long? = null
    @JvmField var position = 0L

    /**
     * Swapping the provider does not move the popup; call updatePosition to apply it.
     */
    fun setPositionProvider(provider: PopupPositionProvider) { positionProvider = provider }

    fun updatePosition() {
        // Until both anchor and popup size are known, position keeps its last value. windowSize is
        // passed as it stands, 0 if it was never set.
        val anchor = anchorBounds ?: return
        val size = popupSize ?: return
        position = positionProvider.calculatePosition(anchor, windowSize, size)
    }
}

/** The popup effect's dispose result: nothing to undo. */
class PopupEffectResult
