/*
 * An immutable value of five long colours, for the normal and disabled text and icon states plus
 * the background. equals checks the fields one by one through t.c, hashCode folds the same fields
 * with multiplier 31, and toString formats each field through t.i.
 */
package app.ui;

import v0.t;

// Holds the five colours used to draw a context menu.
public final class ContextMenuColors {

    public final long backgroundColor;
    public final long textColor;
    public final long iconColor;
    public final long disabledTextColor;
    public final long disabledIconColor;

    public ContextMenuColors(long backgroundColor, long textColor, long iconColor,
                      long disabledTextColor, long disabledIconColor) {
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.iconColor = iconColor;
        this.disabledTextColor = disabledTextColor;
        this.disabledIconColor = disabledIconColor;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // The class is final, so instanceof here is an exact type test.
        if (other == null || !(other instanceof ContextMenuColors)) return false;
        ContextMenuColors that = (ContextMenuColors) other;
        // Fields are compared in declaration order, and the first mismatch returns false without
        // checking the rest.
        if (!t.c(this.backgroundColor, that.backgroundColor)) return false;
        if (!t.c(this.textColor, that.textColor)) return false;
        if (!t.c(this.iconColor, that.iconColor)) return false;
        if (!t.c(this.disabledTextColor, that.disabledTextColor)) return false;
        return t.c(this.disabledIconColor, that.disabledIconColor);
    }

    @Override
    public int hashCode() {
        // Seeded from backgroundColor times 31; each C2.a_2.g call below takes the next colour,
        // the running result and 31.
        int result = Long.hashCode(backgroundColor) * 31;
        result = C2.a_2.g(textColor, result, 31);
        result = C2.a_2.g(iconColor, result, 31);
        result = C2.a_2.g(disabledTextColor, result, 31);
        // The last field is added without a further multiplication by 31.
        return Long.hashCode(disabledIconColor) + result;
    }

    @Override
    public String toString() {
        // Fields appear in the output in the same order as the constructor parameters.
        return "ContextMenuColors(backgroundColor=" + t.i(backgroundColor)
                + ", textColor=" + t.i(textColor)
                + ", iconColor=" + t.i(iconColor)
                + ", disabledTextColor=" + t.i(disabledTextColor)
                + ", disabledIconColor=" + t.i(disabledIconColor) + ")";
    }
}
