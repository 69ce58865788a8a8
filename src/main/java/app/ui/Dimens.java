/*
 * Fixed sizes, counts and text metrics shared across the menu. ContentComposable reads textSpacing
 * and dividerWidth from here.
 */
package app.ui;

import c1.t;

// Shared sizes and metrics for the menu.
public abstract class Dimens {

    public static final float headerHeight = 112;

    public static final float cardWidth = 280;

    public static final float minTouchTarget = 48;

    public static final float borderWidth = 3;
    public static final float strokeWidth = 4;

    public static final o0.h_2 defaultShape = o0.c_2.B;

    public static final int maxLines = 5;

    public static final float smallPadding = 12;
    public static final float iconSpacing = 8;
    public static final float mediumPadding = 24;

    // Divider dimensions (used by ContentComposable)
    public static final float dividerWidth = 1;
    /**
     * An alias of iconSpacing, so changing iconSpacing also changes the separator spacing in
     * ContentComposable; both are currently 8.
     */
    public static final float textSpacing = iconSpacing;

    public static final long titleFontSize = a.a_2.V(14);
    public static final t titleStyle = t.y;
    public static final long bodyFontSize = a.a_2.V(20);

    public static final long dimmedBackground = a.a_2.m0(0x100000000L, 0.1f);
}
