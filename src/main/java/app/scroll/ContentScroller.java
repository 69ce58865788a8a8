/*
 * computeOffset takes the newest queued request's current rectangle, or the tracked focused bounds
 * while needsRetry is set, and measures it against the viewport with a ScrollMetrics. Every
 * measure goes through distance, which picks the axis by vertical. size must be set once the
 * container is placed; until then computeOffset returns 0.
 */
package app.scroll;

// A scroll container's bring-into-view state along one axis: queued requests, viewport size, tracked focus.
public final class ContentScroller {
    public final RequestQueue queue;
    public final boolean vertical;
    public final ScrollMetrics spec;
    /** Viewport size, width in the high 32 bits and height in the low 32; 0 until placed. */
    public long size;
    /** True while the focused child is still to be brought into view. */
    public boolean needsRetry;
    public geometry.Rect focusedBounds;

    public ContentScroller(RequestQueue queue, boolean vertical, ScrollMetrics spec) {
        this.queue = queue;
        this.vertical = vertical;
        this.spec = spec;
    }

    private static long pack(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }

    /**
     * Vertical uses b as the start, d minus b as the extent and the low 32 bits of size.
     * Horizontal uses a, c minus a and the high 32 bits.
     */
    private static float distance(ScrollMetrics metrics, geometry.Rect rect, long size, boolean vertical) {
        return vertical ? metrics.distance(rect.b, rect.d - rect.b, (int) size)
                : metrics.distance(rect.a, rect.c - rect.a, (int) (size >> 32));
    }

    public boolean isVisible(geometry.Rect rect, long size) {
        // This allows half a unit of slack: a distance of 0.3 counts as visible, and 0.6 does not.
        return Math.abs(distance(spec, rect, size, vertical)) <= 0.5f;
    }

    public geometry.Rect computeTargetRect() {
        return focusedBounds;
    }

    /** Packed offset that would bring rect fully into a viewport of the given size. */
    public long relocationOffset(geometry.Rect rect, long size) {
        float d = distance(spec, rect, size, vertical);
        // The other axis is always 0.
        return vertical ? pack(0f, d) : pack(d, 0f);
    }

    /** Scroll still needed: towards the newest pending request, else the tracked focused child. */
    public static float computeOffset(ContentScroller scroller, ScrollMetrics metrics) {
        // A size of 0 means the viewport is not placed yet, so no scroll is asked for.
        if (scroller.size == 0L) {
            return 0f;
        }
        vectors.PendingVector requests = scroller.queue.requests;
        geometry.Rect target = null;
        if (requests.size > 0) {
            // Only the newest request counts. Its provider gives null once the target is gone.
            target = (geometry.Rect) ((PendingRequest) requests.items[requests.size - 1]).provider.invoke();
        }
        if (target == null && scroller.needsRetry) {
            target = scroller.computeTargetRect();
        }
        // With a container of 100 and a target spanning 120 to 150 on the axis, the result is 50,
        // the trailing edge's overshoot.
        return target == null ? 0f : distance(metrics, target, scroller.size, scroller.vertical);
    }
}
