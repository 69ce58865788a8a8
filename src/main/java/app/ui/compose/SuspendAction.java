package app.ui.compose;

import kotlin.jvm.functions.Function2;

/**
 * Suspend block that captures a value and completes with {@code Unit} without suspending.
 */
public final class SuspendAction extends T6.j_2 implements Function2 {

    public final O0.f_2 target;

    public SuspendAction(O0.f_2 target, R6.d_2 completion) {
        super(2, completion);
        this.target = target;
    }

    @Override
    public R6.d_2 create(Object value, R6.d_2 completion) {
        // Only target and the new completion carry over. The value argument is not kept.
        return new SuspendAction(this.target, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        // Each call builds a fresh instance bound to the given completion, then runs its body
        // directly with Unit.
        SuspendAction action = (SuspendAction) create((n7.z_2) scope, (R6.d_2) completion);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public Object invokeSuspend(Object $result) {
        // The incoming result goes to F7.b_2.b0 first, and the block then completes with Unit
        // without suspending.
        F7.b_2.b0($result);
        return kotlin.Unit.INSTANCE;
    }
}
