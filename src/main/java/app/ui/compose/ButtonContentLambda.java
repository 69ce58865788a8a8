/*
 * Stores the arguments of one of three composable calls and replays them when invoked with a
 * composer and a changed value. Each constructor fixes kind (0 toggle, 1 primary button, 2 payment
 * method row) and spreads its arguments over the shared first, second and third slots, so a slot's
 * type depends on kind. invoke switches on kind and casts the slots back, so a slot holding the
 * wrong type for its kind fails with ClassCastException.
 */
package app.ui.compose;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import com.stripe.android.paymentsheet.ui.PrimaryButtonNewKt;
import com.stripe.android.paymentsheet.ui.PrimaryButtonProcessingState;
import com.stripe.android.paymentsheet.verticalmode.PaymentMethodRowButtonKt;
import I.W_2;

/**
 * Composable content lambda; {@code kind} selects which composable receives the captured arguments.
 */
public final class ButtonContentLambda implements Function2 {
    public final int kind;
    /**
     * first holds Function1 for kind 0, String for kind 1 and W_2 for kind 2; second holds o0.q_2
     * for kinds 0 and 2 and PrimaryButtonProcessingState for kind 1.
     */
    public final Object first;
    public final Object second;
    public final boolean enabled;
    public final boolean selected;
    /**
     * Holds ToggleColors for kind 0, Function0 for kind 1 and Function3 for kind 2.
     */
    public final Object third;
    public final int flags;

    /**
     * Payment method row slot (kind 2): (enabled, selected, content, modifier, action, flags).
     */
    public ButtonContentLambda(
            boolean enabled, boolean selected,
            W_2 content, o0.q_2 modifier,
            Function3 action, int flags) {
        this.kind = 2;
        this.enabled = enabled;
        this.selected = selected;
        this.first = content;
        this.second = modifier;
        this.third = action;
        this.flags = flags;
    }

    /**
     * Primary button slot (kind 1): (text, processing, enabled, selected, action, flags).
     */
    public ButtonContentLambda(
            String text, PrimaryButtonProcessingState processing,
            boolean enabled, boolean selected, Function0 action,
            int flags) {
        this.kind = 1;
        this.first = text;
        this.second = processing;
        this.enabled = enabled;
        this.selected = selected;
        this.third = action;
        this.flags = flags;
    }

    /**
     * Toggle slot (kind 0): (enabled, onChange, modifier, selected, colors, flags).
     */
    public ButtonContentLambda(
            boolean enabled, Function1 onChange,
            o0.q_2 modifier, boolean selected,
            ToggleColors colors, int flags) {
        this.kind = 0;
        this.enabled = enabled;
        this.first = onChange;
        this.second = modifier;
        this.selected = selected;
        this.third = colors;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object composer$raw, Object changed$raw) {
        switch (kind) {
            case 0: {
                androidx.compose.runtime.p_2 composer = (androidx.compose.runtime.p_2) composer$raw;
                int changed = (Integer) changed$raw;
                // The stored flags go through c_2.D with bit 0 forced on, so flags of 6 become 7
                // and flags of 7 stay 7; the raw changed value is not forwarded here.
                ToggleComposables.toggle(enabled,
                              (Function1) first,
                              (o0.q_2) second,
                              selected,
                              (ToggleColors) third,
                              composer, androidx.compose.runtime.c_2.D(flags | 1));
                return kotlin.Unit.INSTANCE;
            }
            // Kinds 1 and 2 pass the stored flags unchanged, together with the raw composer and
            // changed value, and return whatever the target returns.
            case 1:
                return PrimaryButtonNewKt.j((String) first, (PrimaryButtonProcessingState) second, enabled, selected, (Function0) third, flags, (androidx.compose.runtime.p_2) composer$raw, (Integer) changed$raw);
            // Reached for kind 2 and for any kind other than 0 or 1; the constructors set only 0,
            // 1 or 2.
            default:
                return PaymentMethodRowButtonKt.d(enabled, selected, (W_2) first, (o0.q_2) second, (Function3) third, flags, (androidx.compose.runtime.p_2) composer$raw, (Integer) changed$raw);
        }
    }
}
