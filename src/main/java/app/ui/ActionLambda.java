/*
 * Lets one callback travel as a Function0 whose result depends on kind. Kinds 0 and 1 run the
 * callback and return Unit or true. Kinds 2 and 3, and any other value, hand the callback to a
 * screen helper and return whatever that helper gives.
 */
package app.ui;

import com.stripe.android.financialconnections.features.common.ModalBottomSheetContentKt;
import com.stripe.android.financialconnections.features.linkaccountpicker.LinkAccountPickerScreenKt;
import com.stripe.android.financialconnections.features.networkinglinkloginwarmup.NetworkingLinkLoginWarmupScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Wraps a callback; the kind picks what invoking the wrapper does and returns.
public final class ActionLambda implements Function0 {
    /**
     * Never checked for null, so a null action throws NullPointerException from invoke on kinds 0
     * and 1.
     */
    public final Function0 action;
    public final int kind;

    /**
     * Any int is accepted as kind, with no range check.
     */
    public ActionLambda(Function0 action, int kind) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                this.action.invoke();
                return Unit.INSTANCE;
            }
            case 1: {
                this.action.invoke();
                return Boolean.TRUE;
            }
            case 2: {
                return ModalBottomSheetContentKt.b(this.action);
            }
            case 3: {
                return LinkAccountPickerScreenKt.j(this.action);
            }
            // Any kind outside 0 to 3, such as 4 or -1, ends up here.
            default: {
                return NetworkingLinkLoginWarmupScreenKt.a(this.action);
            }
        }
    }
}
