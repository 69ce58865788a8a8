package app.scroll;

/**
 * Two-argument suspend block that calls owner.attach() once when run. It has no suspension point.
 */
public final class StartHandleCoroutine extends continuations.SuspendLambda implements functions.ContentSlot {
    public final ScrollOwner owner;

    public StartHandleCoroutine(ScrollOwner scrollOwner, coroutines.Continuation continuation) {
        super(2, continuation);
        this.owner = scrollOwner;
    }

    @Override
    public final coroutines.Continuation create(Object value, coroutines.Continuation continuation) {
        return new StartHandleCoroutine(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each call makes a fresh copy through create, runs it directly and returns Unit.
        StartHandleCoroutine coroutine = (StartHandleCoroutine) create(scope, (coroutines.Continuation) continuation);
        base.UnitValue unitValue = base.UnitValue.INSTANCE;
        coroutine.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result is rethrown first, so attach never runs after a failure.
        results.ResultKt.throwOnFailure(result);
        this.owner.attach();
        return base.UnitValue.INSTANCE;
    }
}
