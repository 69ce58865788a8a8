/*
 * Captures the arguments of one of four composable calls and replays them when invoked with a
 * composer and a changed value. Each constructor fixes kind and spreads its arguments over
 * payload, callback, modifier and extra. As a result, a field's type depends on kind, and the
 * field names say little about what it holds. invoke casts the fields back per kind, so a value
 * stored under the wrong kind throws ClassCastException.
 */
package app.ui.compose;

import com.stripe.android.financialconnections.features.error.ErrorScreenKt;
import com.stripe.android.paymentsheet.PaymentSheet;
import com.stripe.android.paymentsheet.paymentdatacollection.ach.BankFormScreenState;
import com.stripe.android.paymentsheet.paymentdatacollection.ach.USBankAccountFormKt;
import com.stripe.android.paymentsheet.verticalmode.PaymentMethodRowButtonKt;

import java.io.Serializable;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Composable content lambda that forwards its captured arguments to one of several screen
 * composables, chosen by {@code kind}.
 * <p>
 * {@code kind = 0} targets {@link ToggleComposables#stateToggle}.
 * <p>
 * {@code kind = 1} targets {@code ErrorScreenKt.e}.
 * <p>
 * {@code kind = 2} targets {@code USBankAccountFormKt.b}.
 * <p>
 * {@code kind = 3} targets {@code PaymentMethodRowButtonKt.c}.
 */
public final class ScreenContentLambda implements Function2 {
    public final int kind;
    /**
     * Declared Serializable, so every value stored here must be one: X0.a_2 for kind 0, Throwable
     * for kind 1, String for kinds 2 and 3.
     */
    public final Serializable payload;
    public final boolean enabled;
    /**
     * Holds a Function0 for kinds 0, 1 and 2, but the second String for kind 3.
     */
    public final Object callback;
    /**
     * Holds o0.q_2 for kind 0, a Function0 for kind 1 and a String for kinds 2 and 3.
     */
    public final Object modifier;
    /**
     * Holds ToggleColors for kind 0, Function1 for kind 1, PromoBadgeState for kind 2 and
     * Appearance.Embedded for kind 3.
     */
    public final Object extra;
    public final int flags;

    /**
     * Toggle slot — kind 0: (state, onClick, modifier, enabled, colors, flags).
     */
    public ScreenContentLambda(X0.a_2 state, Function0 onClick,
                                 o0.q_2 modifier, boolean enabled,
                                 ToggleColors colors, int flags) {
        this.kind = 0;
        this.payload = state;
        this.callback = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.extra = colors;
        this.flags = flags;
    }

    /**
     * Bank form slot — kind 2:
     * (onClick, showDefaultVector, flags, iconVector, displayName, promoBadge).
     */
    public ScreenContentLambda(Function0 onClick, boolean showDefaultVector, int flags,
                               String iconVector, String displayName, BankFormScreenState.PromoBadgeState promoBadge) {
        // The slots are filled in a different order from the parameters. invoke later calls
        // USBankAccountFormKt.b with iconVector, showDefaultVector, displayName, promoBadge, then
        // onClick, so keep this mapping in step when changing either side.
        this.kind = 2;
        this.payload = iconVector;
        this.enabled = showDefaultVector;
        this.modifier = displayName;
        this.extra = promoBadge;
        this.callback = onClick;
        this.flags = flags;
    }

    /**
     * Payment method row slot — kind 3:
     * (first, second, enabled, third, appearance, flags).
     */
    public ScreenContentLambda(
            String first, String second,
            boolean enabled, String third,
            PaymentSheet.Appearance.Embedded appearance,
            int flags) {
        this.kind = 3;
        this.payload = first;
        this.callback = second;
        this.enabled = enabled;
        this.modifier = third;
        this.extra = appearance;
        this.flags = flags;
    }

    /**
     * Error screen slot — kind 1: (error, enabled, second, third, fourth, flags).
     */
    public ScreenContentLambda(Throwable first, boolean enabled,
                               Function0 second, Function0 third,
                               Function1 fourth, int flags) {
        // The Throwable goes in payload, the first Function0 in callback, the second in modifier
        // and the Function1 in extra, matching the argument order of ErrorScreenKt.e in invoke.
        this.kind = 1;
        this.payload = first;
        this.enabled = enabled;
        this.callback = second;
        this.modifier = third;
        this.extra = fourth;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object composer$raw, Object changed$raw) {
        switch (kind) {
            case 0: {
                androidx.compose.runtime.p_2 composer = (androidx.compose.runtime.p_2) composer$raw;
                int changed = (Integer) changed$raw;
                // Unlike the other kinds, the stored flags go through c_2.D with bit 0 set (flags
                // 4 becomes 5), and the raw changed value is not forwarded.
                ToggleComposables.stateToggle(
                        (X0.a_2) payload,
                        (Function0) callback,
                        (o0.q_2) modifier,
                        enabled,
                        (ToggleColors) extra,
                        composer,
                        androidx.compose.runtime.c_2.D(flags | 1));
                return kotlin.Unit.INSTANCE;
            }
            // Kinds 1, 2 and 3 pass flags unchanged, with the raw composer and changed value, and
            // return the target's own result.
            case 1:
                return ErrorScreenKt.e((Throwable) payload, enabled, (Function0) callback, (Function0) modifier, (Function1) extra, flags, (androidx.compose.runtime.p_2) composer$raw, (Integer) changed$raw);
            case 2:
                return USBankAccountFormKt.b((String) payload, enabled, (String) modifier, (BankFormScreenState.PromoBadgeState) extra, (Function0) callback, flags, (androidx.compose.runtime.p_2) composer$raw, (Integer) changed$raw);
            // Reached for kind 3 and for any value other than 0, 1 or 2; the constructors set only
            // those four.
            default:
                return PaymentMethodRowButtonKt.c((String) payload, (String) callback, enabled, (String) modifier, (PaymentSheet.Appearance.Embedded) extra, flags, (androidx.compose.runtime.p_2) composer$raw, (Integer) changed$raw);
        }
    }

}
