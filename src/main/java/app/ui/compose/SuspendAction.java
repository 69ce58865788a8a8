package app.ui.compose;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Suspend block that captures a value and completes with {@code Unit} without suspending.
 */
public final class SuspendAction extends SuspendLambda implements Function2<Object, Object, Object> {

    public final O0.f_2 target;

    public SuspendAction(O0.f_2 target, Continuation completion) {
        super(2, completion);
        this.target = target;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        // Only target and the new completion carry over. The value argument is not kept.
        return new SuspendAction(this.target, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        // Each call builds a fresh instance bound to the given completion, then runs its body
        // directly with Unit.
        SuspendAction action = (SuspendAction) create((n7.z_2) scope, (Continuation) completion);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public Object invokeSuspend(Object $result) {
        // A failed incoming result is rethrown first, and the block then completes with Unit
        // without suspending.
        ResultKt.throwOnFailure($result);
        return kotlin.Unit.INSTANCE;
    }
}
