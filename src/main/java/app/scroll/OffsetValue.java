/*
 * A ScrollValue subtype holding one immutable long offset, set at construction.
 */
package app.scroll;

public final class OffsetValue extends ScrollValue {
    public final long offset;

    public OffsetValue(long offset) {
        this.offset = offset;
    }
}
