/*
 * A plain mutable box with no synchronization; value starts at 0.
 */
package app.scroll;

// Holds the scroll offset a settle step still has to cover.
public final class OffsetHolder {
    public float value;
}
