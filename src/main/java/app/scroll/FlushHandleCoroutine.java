package app.scroll;

/**
 * Two-argument suspend block that calls owner.detach() once when run. It has no suspension point.
 */
public final class FlushHandleCoroutine extends continuations.SuspendLambda implements functions.ContentSlot {
    public final ScrollOwner owner;

    public FlushHandleCoroutine(ScrollOwner scrollOwner, coroutines.Continuation continuation) {
        super(2, continuation);
        this.owner = scrollOwner;
    }

    @Override
    public final coroutines.Continuation create(Object value, coroutines.Continuation continuation) {
        return new FlushHandleCoroutine(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each call makes a fresh copy through create, runs it directly and returns Unit.
        FlushHandleCoroutine coroutine = (FlushHandleCoroutine) create(scope, (coroutines.Continuation) continuation);
        base.UnitValue unitValue = base.UnitValue.INSTANCE;
        coroutine.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result is rethrown first, so detach never runs after a failure.
        results.ResultKt.throwOnFailure(result);
        this.owner.detach();
        return base.UnitValue.INSTANCE;
    }
}
