/*
 * provide fills in change flags like the menu composables, pairs LocalTextStyle with the style in
 * a w_2, and hands that with content to c_2.a.
 */
package app.ui.compose;

import androidx.compose.runtime.p_2;
import androidx.compose.runtime.s0_2;
import androidx.compose.runtime.u_2;

// Text-style provider (ProvideTextStyle-like): runs content with the style provided as the current
// text style; restart is ComposableLambda kind 5.
public final class StyledContent {
    /** The composition local that holds the current text style. */
    public static final androidx.compose.runtime.g1_2 LocalTextStyle = new androidx.compose.runtime.g1_2(text.TextAppearance::new);

    private StyledContent() {
    }

    public static void provide(text.TextAppearance style, lambdas.ComposableContent content, p_2 composer, int changed) {
        u_2 c = (u_2) composer;
        c.X(-460300127);
        int flags = changed;
        if ((changed & 6) == 0) flags |= c.f(style) ? 4 : 2;
        if ((changed & 48) == 0) flags |= c.h(content) ? 32 : 16;
        // 0x12 is 2 + 16, so the second argument is false only when style and content both hold
        // their lower values and the 1 bit is clear.
        if (c.N(flags & 1, (flags & 0x13) != 0x12)) {
            // The plain composer holds no current style to merge with, so the style is provided as given.
            androidx.compose.runtime.c_2.a(new androidx.appcompat.widget.w_2(LocalTextStyle, style), content, c, 8 | (flags & 112));
        } else {
            c.Q();
        }
        s0_2 scope = c.r();
        if (scope != null) scope.d = new app.flow.ComposableLambda(style, content, changed, 5);
    }
}
