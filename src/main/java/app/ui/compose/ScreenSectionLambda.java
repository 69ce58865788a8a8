package app.ui.compose;

import com.stripe.android.core.utils.UserFacingLogger;
import com.stripe.android.customersheet.CustomerSheetViewState;
import com.stripe.android.customersheet.ui.CustomerSheetScreenKt;
import com.stripe.android.financialconnections.features.exit.ExitModalKt;
import com.stripe.android.financialconnections.ui.TextResource;
import com.stripe.android.link.ui.PrimaryButtonKt;
import com.stripe.android.link.ui.PrimaryButtonState;
import com.stripe.android.link.ui.signup.SignUpScreenKt;
import com.stripe.android.link.ui.signup.SignUpScreenState;
import com.stripe.android.paymentsheet.addresselement.AutocompleteAppearanceContext;
import com.stripe.android.paymentsheet.addresselement.AutocompleteScreenKt;
import com.stripe.android.paymentsheet.addresselement.AutocompleteViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Composable content lambda that carries three object slots, a {@code boolean enabled}, an
 * {@code int flags} and a {@code kind} selecting the composable called in {@code invoke(...)}.
 * <p>
 * {@code kind = 0} targets {@link ToggleComposables#toggleIndicator}.
 * <p>
 * {@code kind = 1} targets {@code CustomerSheetScreenKt.h}.
 * <p>
 * {@code kind = 2} targets {@code ExitModalKt.c}.
 * <p>
 * {@code kind = 3} targets {@code PrimaryButtonKt.b}.
 * <p>
 * {@code kind = 4} targets {@code SignUpScreenKt.i}.
 * <p>
 * {@code kind = 5} targets {@code AutocompleteScreenKt.e}.
 */
public final class ScreenSectionLambda implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final boolean enabled;
    public final int flags;

    /**
     * Generic slot: (enabled, first, second, third, flags, kind).
     */
    public ScreenSectionLambda(boolean enabled, Object first,
                                 Object second, Object third,
                                 int flags, int kind) {
        // The caller chooses kind here. invoke casts first, second and third by kind, so the slot
        // types must fit that branch or invoke throws ClassCastException.
        this.kind = kind;
        this.enabled = enabled;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flags = flags;
    }

    /**
     * Generic slot: (first, second, third, enabled, flags, kind).
     */
    public ScreenSectionLambda(Object first, Object second,
                                 Object third, boolean enabled,
                                 int flags, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.enabled = enabled;
        this.flags = flags;
    }

    /**
     * Exit modal slot — kind 2: (text, enabled, second, third, flags).
     */
    public ScreenSectionLambda(TextResource first, boolean enabled,
                               Function0 second, Function0 third, int flags) {
        // The kind is fixed at 2, matching the ExitModalKt.c branch.
        this.kind = 2;
        this.first = first;
        this.enabled = enabled;
        this.second = second;
        this.third = third;
        this.flags = flags;
    }

    /**
     * Primary button slot — kind 3: (first, state, enabled, onClick, flags).
     */
    public ScreenSectionLambda(I.q_2 first, PrimaryButtonState second,
                               boolean enabled, Function0 third, int flags) {
        this.kind = 3;
        this.first = first;
        this.second = second;
        this.enabled = enabled;
        this.third = third;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object composer$raw, Object changed$raw) {
        switch (kind) {
            case 0: {
                androidx.compose.runtime.p_2 composer = (androidx.compose.runtime.p_2) composer$raw;
                int changed = (Integer) changed$raw;
                // Same flag handling as the other toggle branches: captured flags with bit 0 set,
                // run through c_2.D.
                ToggleComposables.toggleIndicator(enabled,
                                    (X0.a_2) first,
                                    (o0.q_2) second,
                                    (ToggleColors) third,
                                    composer, androidx.compose.runtime.c_2.D(flags | 1));
                return kotlin.Unit.INSTANCE;
            }
            case 1:
                // enabled goes fourth here, after the three object slots.
                return CustomerSheetScreenKt.h((CustomerSheetViewState.AddPaymentMethod) first, (Function1) second, (UserFacingLogger) third, enabled, flags, (androidx.compose.runtime.p_2) composer$raw, (Integer) changed$raw);
            case 2:
                return ExitModalKt.c((TextResource) first, enabled, (Function0) second, (Function0) third, flags, (androidx.compose.runtime.p_2) composer$raw, (Integer) changed$raw);
            case 3:
                return PrimaryButtonKt.b((I.q_2) first, (PrimaryButtonState) second, enabled, (Function0) third, flags, (androidx.compose.runtime.p_2) composer$raw, (Integer) changed$raw);
            case 4:
                // enabled goes first here, ahead of the three object slots.
                return SignUpScreenKt.i(enabled, (SignUpScreenState) first, (Function0) second, (O0.P0) third, flags, (androidx.compose.runtime.p_2) composer$raw, (Integer) changed$raw);
            default:
                // Handles kind 5 and any unmatched value. third must hold an Integer.
                return AutocompleteScreenKt.e((AutocompleteViewModel) first, (AutocompleteAppearanceContext) second, (Integer) third, enabled, flags, (androidx.compose.runtime.p_2) composer$raw, (Integer) changed$raw);
        }
    }

}
