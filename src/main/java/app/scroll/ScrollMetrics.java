/*
 * Stateless; ContentScroller calls distance with a leading edge, an extent and the viewport length
 * along its axis.
 */
package app.scroll;

// The bring-into-view rule: how far to scroll so an item of the given extent shows in its container.
public class ScrollMetrics {
    public float distance(float offset, float size, float containerSize) {
        float trailing = offset + size;
        // An item fully inside, or one covering both edges, needs no scroll.
        if ((offset >= 0f && trailing <= containerSize) || (offset < 0f && trailing > containerSize)) {
            return 0f;
        }
        // Picks the smaller move: offset -10, size 20 and container 100 give trailing 10, and
        // |-10| < |-90|, so the result is -10.
        return Math.abs(offset) < Math.abs(trailing - containerSize) ? offset : trailing - containerSize;
    }
}
