/*
 * Each getter picks one of the eight packed colours. Only a_2.b, the state toggle passes for
 * unchecked, counts as off, so any other state gets the checked colours.
 */
package app.ui.compose;

import X0.a_2;

// A checkbox's colours (packed longs) and which one each part takes by enabled and toggle state.
public final class ToggleColors {
    public final long checkmark;
    public final long checkedBox;
    public final long uncheckedBox;
    public final long disabledCheckedBox;
    public final long disabledUncheckedBox;
    public final long checkedBorder;
    public final long uncheckedBorder;
    public final long disabledBorder;

    public ToggleColors(long checkmark, long checkedBox, long uncheckedBox, long disabledCheckedBox,
            long disabledUncheckedBox, long checkedBorder, long uncheckedBorder, long disabledBorder) {
        this.checkmark = checkmark;
        this.checkedBox = checkedBox;
        this.uncheckedBox = uncheckedBox;
        this.disabledCheckedBox = disabledCheckedBox;
        this.disabledUncheckedBox = disabledUncheckedBox;
        this.checkedBorder = checkedBorder;
        this.uncheckedBorder = uncheckedBorder;
        this.disabledBorder = disabledBorder;
    }

    /** The mark is transparent (0) while off. */
    public long checkmarkColor(a_2 state) {
        return state == a_2.b ? 0L : checkmark;
    }

    public long boxColor(boolean enabled, a_2 state) {
        boolean off = state == a_2.b;
        // e.g. enabled with a_2.a gives checkedBox, and disabled with a_2.b gives
        // disabledUncheckedBox.
        if (enabled) return off ? uncheckedBox : checkedBox;
        return off ? disabledUncheckedBox : disabledCheckedBox;
    }

    public long borderColor(boolean enabled, a_2 state) {
        // enabled is tested first, so every disabled box shares disabledBorder whatever its state;
        // checkedBorder and uncheckedBorder apply only when enabled.
        if (!enabled) return disabledBorder;
        return state == a_2.b ? uncheckedBorder : checkedBorder;
    }
}
