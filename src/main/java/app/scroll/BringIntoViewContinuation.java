package app.scroll;

public final class BringIntoViewContinuation extends continuations.ContinuationImpl {
    public pointer.Bounds layoutCoordinates;
    public pointer.Requester requester;
    public Object result;
    public int label;

    public BringIntoViewContinuation(coroutines.Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The high bit of label flags a resume, so bringIntoView continues from saved state rather
        // than its null arguments.
        this.label |= Integer.MIN_VALUE;
        return BringIntoViewHelper.bringIntoView(null, null, this);
    }
}
