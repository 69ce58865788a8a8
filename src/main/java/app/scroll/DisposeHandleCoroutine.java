/*
 * A coroutine body that calls detach on the captured ScrollOwner. create binds a new copy to a
 * continuation, and invoke makes that copy and runs it at once. invokeSuspend throws a stored
 * failure before detaching, so a failed resume leaves the owner as it was.
 */
package app.scroll;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class DisposeHandleCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ScrollOwner owner;

    public DisposeHandleCoroutine(ScrollOwner scrollOwner, Continuation continuation) {
        super(2, continuation);
        this.owner = scrollOwner;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new DisposeHandleCoroutine(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // A fresh instance is built for each call, so this object's own state is never reused.
        DisposeHandleCoroutine coroutine = (DisposeHandleCoroutine) create(scope, (Continuation) continuation);
        kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
        // The body completes in this call without suspending, and invoke returns Unit regardless
        // of what the body returns.
        coroutine.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // throwOnFailure rethrows the exception carried in a failed result.
        ResultKt.throwOnFailure(result);
        this.owner.detach();
        return kotlin.Unit.INSTANCE;
    }
}
