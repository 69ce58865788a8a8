/*
 * Replays DropdownMenuSpec.DropdownMenuContent with the five arguments captured at construction;
 * DropdownMenuContent stores a new instance in the scope returned by the composer's r().
 */
package app.ui.compose;

import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of {@link DropdownMenuSpec#DropdownMenuContent}: calls it again with the
 * captured arguments.
 */
public final class DropdownMenuLambda implements Function2 {

    public final B.W_2 state;
    public final androidx.compose.runtime.e0_2 transformOrigin;
    public final D.Q0 colors;
    public final o0.q_2 modifier;
    public final k0.c_2 content;

    /**
     * changedFlags is accepted but not stored, so it has no effect on later calls.
     */
    public DropdownMenuLambda(B.W_2 state, androidx.compose.runtime.e0_2 transformOrigin,
            D.Q0 colors, o0.q_2 modifier,
            k0.c_2 content, int changedFlags) {
        this.state = state;
        this.transformOrigin = transformOrigin;
        this.colors = colors;
        this.modifier = modifier;
        this.content = content;
    }

    @Override
    public Object invoke(Object composerObj, Object changedObj) {
        androidx.compose.runtime.p_2 composer = (androidx.compose.runtime.p_2) composerObj;
        ((Integer) changedObj).intValue();
        // The flag value is always the fixed 49 passed through c_2.D, whatever changed value
        // invoke receives.
        DropdownMenuSpec.DropdownMenuContent(this.state, this.transformOrigin,
                this.colors, this.modifier, this.content, composer, androidx.compose.runtime.c_2.D(49));
        return kotlin.Unit.INSTANCE;
    }
}
