/*
 * Resolves a style first, then measures text as a line count times a pixel line height. Call
 * resolve before measure: an unresolved NaN line height makes the height NaN.
 */
package app.dispatch;

// Plainest text layout: one line for each line of text (up to maxLines), each as high as the style's line height.
public final class TextMeasure {
    public final int lineCount;
    public final float lineHeight;

    public TextMeasure(int lineCount, float lineHeight) {
        this.lineCount = lineCount;
        this.lineHeight = lineHeight;
    }

    public float height() {
        return lineCount * lineHeight;
    }

    /** Fills the defaults: an unset line height follows the font size; the direction is the given one. */
    public static TextStyle resolve(TextStyle style, unit.Direction direction) {
        // Builds a new style rather than changing the given one.
        return new TextStyle(style.fontSize, Float.isNaN(style.lineHeight) ? style.fontSize : style.lineHeight, direction);
    }

    public static TextMeasure measure(String text, TextStyle style, long constraints, unit.Density density, font.FontResolver fonts, int maxLines, int mask) {
        // A limit of -1 keeps trailing empty lines, so "a\nb\n" counts as 3 lines and an empty
        // string as 1. A maxLines of 0 gives height 0.
        int lines = Math.min(text.split("\n", -1).length, maxLines);
        // Converts sp to px: 20 sp at font scale 1.2 and density 2 gives 48 px per line.
        return new TextMeasure(lines, style.lineHeight * density.fontScale * density.density);
    }
}
