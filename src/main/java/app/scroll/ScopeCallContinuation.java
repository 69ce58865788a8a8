package app.scroll;

public final class ScopeCallContinuation extends continuations.ContinuationImpl {
    public final FlingController owner;
    public Object result;
    public int label;

    public ScopeCallContinuation(FlingController flingController, continuations.ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = flingController;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label marks this as a resume. runUserScroll then continues from its
        // saved state instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return this.owner.runUserScroll(null, null, this);
    }
}
