package app.ui;

import kotlin.Unit;

import com.stripe.android.financialconnections.features.common.ModalBottomSheetContentKt;
import com.stripe.android.financialconnections.features.linkaccountpicker.LinkAccountPickerScreenKt;
import com.stripe.android.financialconnections.features.networkinglinkloginwarmup.NetworkingLinkLoginWarmupScreenKt;

// Wraps a callback; the kind picks what invoking the wrapper does and returns.
public final class ActionLambda implements b7.a_2 {
    public final b7.a_2 action;
    public final int kind;

    /**
     * The callback comes first and the kind second.
     */
    public ActionLambda(b7.a_2 act, int type) {
        this.kind = type;
        this.action = act;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 and 1 run the action now and return unit or TRUE. Kinds 2, 3 and any other value
        // pass the action on without running it and return the callee's result.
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
                b7.a_2 callback = this.action;
                return ModalBottomSheetContentKt.b(callback);
            }
            case 3: {
                b7.a_2 callback = this.action;
                return LinkAccountPickerScreenKt.j(callback);
            }
            default: {
                b7.a_2 callback = this.action;
                return NetworkingLinkLoginWarmupScreenKt.a(callback);
            }
        }
    }
}
