package app.scroll;

public final class ScrollDeltaContinuation extends continuations.ContinuationImpl {
    public final ScrollOwner owner;
    public Object result;
    public int label;

    public ScrollDeltaContinuation(ScrollOwner scrollOwner, continuations.ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = scrollOwner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The high bit of label flags a resume before scrollDelta is re-entered with this
        // continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.scrollDelta(this);
    }
}
