/*
 * toggle turns its boolean into X0.a_2.a or b and its callback into a Flip, stateToggle adds the
 * click and padding, and toggleIndicator draws border, box and mark. Each fills in change flags
 * for arguments the caller left unflagged, then remaps the bits into the order in which the next
 * call takes its arguments.
 */
package app.ui.compose;

import androidx.compose.foundation.layout.a_2;
import androidx.compose.runtime.p_2;
import androidx.compose.runtime.s0_2;
import androidx.compose.runtime.u_2;

import app.modifier.Clickable;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// The checkbox composables: two-state toggle, three-state toggle and the box they draw. Each
// registers its restart lambda (kind 0 of ButtonContentLambda, ScreenContentLambda, ScreenSectionLambda).
public final class ToggleComposables {
    private ToggleComposables() {
    }

    /** Checkbox: the box is On or Off, and a click asks onCheckedChange for the other value. */
    public static void toggle(boolean checked, Function1 onCheckedChange, o0.q_2 modifier, boolean enabled,
            ToggleColors colors, p_2 composer, int changed) {
        u_2 c = (u_2) composer;
        c.X(-2118660998);
        int flags = changed;
        // Slots sit every three bits: checked at 6, onCheckedChange at 48, modifier at 384,
        // enabled at 3072 and colors at 24576. Each slot gets its higher bit when c.f or c.h
        // returns true, e.g. 16384 for colors, else 8192.
        if ((changed & 6) == 0) flags |= c.f(checked) ? 4 : 2;
        if ((changed & 48) == 0) flags |= c.h(onCheckedChange) ? 32 : 16;
        if ((changed & 384) == 0) flags |= c.f(modifier) ? 256 : 128;
        if ((changed & 3072) == 0) flags |= c.f(enabled) ? 2048 : 1024;
        if ((changed & 24576) == 0) flags |= c.f(colors) ? 16384 : 8192;
        // 0x2492 is 2 + 16 + 128 + 1024 + 8192, every slot at its lower value; with that and the 1
        // bit clear, the second argument is false.
        if (c.N(flags & 1, (flags & 0x2493) != 0x2492)) {
            // A null callback gives no onClick, so stateToggle adds no Clickable.
            Function0 onClick = onCheckedChange == null ? null : new Flip(onCheckedChange, checked);
            // modifier, enabled and colors keep their places, so their bits carry over.
            stateToggle(checked ? X0.a_2.a : X0.a_2.b, onClick, modifier, enabled, colors, c, flags & 0xFF80);
        } else {
            c.Q();
        }
        s0_2 scope = c.r();
        // Like the other two, keeps the caller's changed rather than flags.
        if (scope != null) scope.d = new ButtonContentLambda(checked, onCheckedChange, modifier, enabled, colors, changed);
    }

    /** Three-state checkbox: clickable through onClick when there is one, with the default 2dp padding. */
    public static void stateToggle(X0.a_2 state, Function0 onClick, o0.q_2 modifier, boolean enabled,
            ToggleColors colors, p_2 composer, int changed) {
        u_2 c = (u_2) composer;
        c.X(-1608358065);
        int flags = changed;
        if ((changed & 6) == 0) flags |= c.f(state) ? 4 : 2;
        if ((changed & 48) == 0) flags |= c.h(onClick) ? 32 : 16;
        if ((changed & 384) == 0) flags |= c.f(modifier) ? 256 : 128;
        if ((changed & 3072) == 0) flags |= c.f(enabled) ? 2048 : 1024;
        if ((changed & 24576) == 0) flags |= c.f(colors) ? 16384 : 8192;
        if (c.N(flags & 1, (flags & 0x2493) != 0x2492)) {
            // Unlike ItemContent's rows, this Clickable gets a null label.
            o0.q_2 target = onClick == null ? modifier : modifier.then(new Clickable(enabled, null, onClick));
            // enabled moves to the first place, state to the second, colors to the fourth.
            toggleIndicator(enabled, state, a_2.m(target, 2.0F, 2.0F, 0), colors, c,
                    ((flags >> 9) & 14) | ((flags << 3) & 0x70) | ((flags >> 3) & 0x1C00));
        } else {
            c.Q();
        }
        s0_2 scope = c.r();
        if (scope != null) scope.d = new ScreenContentLambda(state, onClick, modifier, enabled, colors, changed);
    }

    /** The box: border colour around the box colour, and the mark over it. */
    public static void toggleIndicator(boolean enabled, X0.a_2 state, o0.q_2 modifier, ToggleColors colors,
            p_2 composer, int changed) {
        u_2 c = (u_2) composer;
        c.X(2031255194);
        int flags = changed;
        if ((changed & 6) == 0) flags |= c.f(enabled) ? 4 : 2;
        if ((changed & 48) == 0) flags |= c.f(state) ? 32 : 16;
        if ((changed & 384) == 0) flags |= c.f(modifier) ? 256 : 128;
        if ((changed & 3072) == 0) flags |= c.f(colors) ? 2048 : 1024;
        if (c.N(flags & 1, (flags & 0x493) != 0x492)) {
            o0.q_2 border = androidx.compose.foundation.a_2.b(modifier, colors.borderColor(enabled, state), v0.O_2.a_3);
            I.m_2.a(androidx.compose.foundation.a_2.b(a_2.m(border, 2.0F, 2.0F, 0), colors.boxColor(enabled, state), v0.O_2.a_3), c, 0);
            // The mark starts from modifier, not border, with 5 in place of 2, and is a separate
            // node drawn after the box.
            I.m_2.a(androidx.compose.foundation.a_2.b(a_2.m(modifier, 5.0F, 5.0F, 0), colors.checkmarkColor(state), v0.O_2.a_3), c, 0);
        } else {
            c.Q();
        }
        s0_2 scope = c.r();
        if (scope != null) scope.d = new ScreenSectionLambda(enabled, state, modifier, colors, changed, 0);
    }

    // The click of a two-state toggle: asks for the value it does not show.
    static final class Flip implements Function0 {
        final Function1 onCheckedChange;
        final boolean checked;

        Flip(Function1 onCheckedChange, boolean checked) {
            this.onCheckedChange = onCheckedChange;
            this.checked = checked;
        }

        @Override
        public Object invoke() {
            return onCheckedChange.invoke(!checked);
        }
    }
}
