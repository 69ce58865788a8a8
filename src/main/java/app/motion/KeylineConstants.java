/*
 * One-line and two-line sample strings of ten H characters each, which KeylineState measures to
 * get line heights.
 */
package app.motion;

import kotlin.text.StringsKt;

public abstract class KeylineConstants {
    public static final String marker = StringsKt.repeat("H", 10);

    public static final String doubleMarker = marker + "\n" + marker;
}
