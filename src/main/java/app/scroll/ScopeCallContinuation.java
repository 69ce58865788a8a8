package app.scroll;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ScopeCallContinuation extends ContinuationImpl {
    public final FlingController owner;
    public Object result;
    public int label;

    public ScopeCallContinuation(FlingController flingController, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = flingController;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label marks this as a resume before runUserScroll is re-entered
        // with this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.runUserScroll(null, null, this);
    }
}
