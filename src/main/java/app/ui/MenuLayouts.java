/*
 * Both composables fill in change flags for arguments the caller left unflagged, draw a surface
 * node through I.m_2.a and hand the matching bits on. Each then stores a DispatchLambda of the
 * caller's arguments and changed in the scope from c.r(). MenuColumn differs in having builder
 * fill a ContentHost that renders the items.
 */
package app.ui;

import androidx.compose.runtime.p_2;
import androidx.compose.runtime.s0_2;
import androidx.compose.runtime.u_2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// The context menu's composables: its coloured container, and the column of the items a builder adds.
public final class MenuLayouts {
    private MenuLayouts() {
    }

    /** Draws the menu surface in the background colour, then content, a composable () -> Unit. */
    public static void MenuContainer(ContextMenuColors colors, o0.q_2 modifier, k0.c_2 content, p_2 composer, int changed) {
        u_2 c = (u_2) composer;
        c.X(1447189339);
        int flags = changed;
        if ((changed & 6) == 0) flags |= c.f(colors) ? 4 : 2;
        if ((changed & 48) == 0) flags |= c.f(modifier) ? 32 : 16;
        if ((changed & 384) == 0) flags |= c.h(content) ? 256 : 128;
        // 0x92 is 2 + 16 + 128, so the second argument is false only when every slot took its
        // lower value and the 1 bit is clear.
        if (c.N(flags & 1, (flags & 0x93) != 0x92)) {
            I.m_2.a(surface(colors, modifier), c, 0);
            ((Function2) content).invoke(c, (flags >> 6) & 14);
        } else {
            c.Q();
        }
        s0_2 scope = c.r();
        if (scope != null) scope.d = new DispatchLambda(colors, modifier, content, changed, 0);
    }

    /**
     * Runs builder on a remembered ContentHost (emptied first) and draws its items on the menu
     * surface. Bit 1 of defaults means the modifier was left out.
     */
    public static void MenuColumn(o0.q_2 modifier, ContextMenuColors colors, Function1 builder, p_2 composer, int changed, int defaults) {
        u_2 c = (u_2) composer;
        c.X(-921259293);
        int flags = changed;
        // With the modifier left out, its slot is set to 6 without consulting c.f, and o0.n_2.a
        // takes its place below.
        if ((defaults & 1) != 0) flags |= 6;
        else if ((changed & 6) == 0) flags |= c.f(modifier) ? 4 : 2;
        if ((changed & 48) == 0) flags |= c.f(colors) ? 32 : 16;
        if ((changed & 384) == 0) flags |= c.h(builder) ? 256 : 128;
        if (c.N(flags & 1, (flags & 0x93) != 0x92)) {
            Object remembered = c.K();
            // A new ContentHost is made and passed to c.g0 only when c.K() returns the o_2.a
            // marker.
            if (remembered == androidx.compose.runtime.o_2.a) {
                remembered = new ContentHost();
                c.g0(remembered);
            }
            ContentHost host = (ContentHost) remembered;
            // Clearing first means the items rendered are exactly those builder adds in this call.
            host.items.clear();
            builder.invoke(host);
            I.m_2.a(surface(colors, (defaults & 1) != 0 ? o0.n_2.a : modifier), c, 0);
            // (flags >> 3) & 6 moves colors' 32 or 16 to 4 or 2, its place in RenderContent.
            host.RenderContent(colors, c, (flags >> 3) & 6);
        } else {
            c.Q();
        }
        s0_2 scope = c.r();
        if (scope != null) scope.d = new DispatchLambda(modifier, colors, builder, changed, defaults);
    }

    private static o0.q_2 surface(ContextMenuColors colors, o0.q_2 modifier) {
        o0.q_2 background = androidx.compose.foundation.a_2.b(modifier, colors.backgroundColor, v0.O_2.a_3);
        return androidx.compose.foundation.layout.a_2.m(background, 0.0F, Dimens.textSpacing, 1);
    }
}
