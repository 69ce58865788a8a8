package app.motion;

import strings.Strings;

public abstract class KeylineConstants {
    public static final String marker = Strings.repeat(10, "H");

    /**
     * Measured against marker to get the height one extra line adds.
     */
    public static final String doubleMarker = marker + "\n" + marker;
}
