/*
 * An immutable value of font size, line height and direction. TextMeasure.resolve replaces a NaN
 * line height with the font size in a new instance.
 */
package app.dispatch;

// Text style as the min-lines measuring uses it: font size and line height in sp (NaN = unset), direction.
public final class TextStyle {
    public final float fontSize;
    public final float lineHeight;
    public final unit.Direction direction;

    public TextStyle(float fontSize, float lineHeight, unit.Direction direction) {
        this.fontSize = fontSize;
        this.lineHeight = lineHeight;
        this.direction = direction;
    }
}
