/*
 * Holds no state and is shared through INSTANCE. Given a ContextMenuColors, a composer and the
 * changed bits, it either passes m_2.a a modifier chain built from Dimens and colors.iconColor, or
 * calls Q on the composer.
 */
package app.ui;

import I.m_2;

import androidx.compose.runtime.p_2;
import androidx.compose.runtime.u_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import o0.n_2;

import v0.O_2;

// Composable body that draws a thin separator line in the menu's icon colour.
public final class ContentComposable implements Function3 {

    public static final ContentComposable INSTANCE = new ContentComposable();

    @Override
    public final Object invoke(Object colorsObj, Object composerObj, Object changedObj) {
        ContextMenuColors colors = (ContextMenuColors) colorsObj;
        p_2 composer = (p_2) composerObj;
        // Bits 1 and 2 carry the colors argument's bits, and bit 0 goes on to N below.
        int changed = ((Number) changedObj).intValue();

        // Record whether the colors argument changed, unless the caller already did.
        if ((changed & 6) == 0) {
            changed |= ((u_2) composer).f(colors) ? 4 : 2;
        }

        // Mask 0x13 keeps bits 0, 1 and 4, and only the value 18 (bits 1 and 4 set, bit 0 clear)
        // makes this false. For example, changed 18 gives false, while 2 or 4 gives true.
        boolean parametersChanged = (changed & 0x13) != 18;
        u_2 composerImpl = (u_2) composer;
        if (composerImpl.N(changed & 1, parametersChanged)) {
            // The chain starts from n_2.a and passes, in order, 0.0F with Dimens.textSpacing, then
            // 1.0F, Dimens.dividerWidth, and finally colors.iconColor with O_2.a_3. Changing
            // either Dimens value changes every separator drawn here.
            m_2.a(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.d_2.e(androidx.compose.foundation.layout.d_2.d(androidx.compose.foundation.layout.a_2.m(n_2.a,
                    0.0F, Dimens.textSpacing, 1), 1.0F), Dimens.dividerWidth), colors.iconColor, O_2.a_3), composerImpl, 0);
        } else {
            composerImpl.Q();
        }

        return Unit.INSTANCE;
    }
}
