/*
 * Called as a composable, it takes the text from label and fails on blank text. It then draws a
 * row that carries onClick, followed by the optional icon and the text, with colours from the
 * given ContextMenuColors.
 */
package app.ui;

import androidx.compose.foundation.layout.d_2;
import androidx.compose.runtime.u_2;

import app.modifier.Clickable;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

// One context-menu item, as ContentHost.addContent stores it: invoked with (colors, composer, changed).
public final class ItemContent implements Function3 {
    public final Function2 label;
    /**
     * When set, invoked as a Function3 with a colour, the composer and 0.
     */
    public final k0.c_2 icon;
    public final Function0 onClick;

    public ItemContent(Function2 label, k0.c_2 icon, Function0 onClick) {
        this.label = label;
        this.icon = icon;
        this.onClick = onClick;
    }

    @Override
    public Object invoke(Object colorsObj, Object composerObj, Object changedObj) {
        ContextMenuColors colors = (ContextMenuColors) colorsObj;
        u_2 composer = (u_2) composerObj;
        int changed = ((Number) changedObj).intValue();
        // When changed has neither 2 nor 4 set, it gains 4 if composer.f(colors) is true, else 2.
        if ((changed & 6) == 0) {
            changed |= composer.f(colors) ? 4 : 2;
        }
        // The second argument is false only when the 1 bit is clear and 2 and 16 are both set,
        // e.g. changed 18.
        if (composer.N(changed & 1, (changed & 0x13) != 18)) {
            // label gets the composer and 0; a non-String result fails the cast.
            String text = (String) label.invoke(composer, 0);
            // A label of only spaces trims to empty and throws too.
            if (text == null || text.trim().isEmpty()) {
                throw new IllegalStateException("Label must not be blank");
            }
            // addContent lost its enabled argument when compiled: every caller left it at its
            // default, so an item is always enabled.
            boolean enabled = true;
            // The row: clickable, full width, item height, horizontal padding.
            o0.q_2 row = o0.n_2.a.then(new Clickable(enabled, text, onClick));
            row = androidx.compose.foundation.layout.a_2.m(d_2.e(d_2.d(row, 1.0F), Dimens.minTouchTarget), Dimens.smallPadding, 0.0F, 2);
            I.m_2.a(row, composer, 0);
            if (icon != null) {
                ((Function3) icon).invoke(enabled ? colors.iconColor : colors.disabledIconColor, composer, 0);
            }
            components.TextBlocks.render(text, enabled ? colors.textColor : colors.disabledTextColor, composer, 0);
        } else {
            composer.Q();
        }
        return kotlin.Unit.INSTANCE;
    }
}
