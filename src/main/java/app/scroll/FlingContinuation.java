/*
 * Holds the suspended state of ScrollOwner.doFling: invokeSuspend saves the result, sets the sign
 * bit of label and calls doFling again with itself.
 */
package app.scroll;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlingContinuation extends ContinuationImpl {
    public final ScrollOwner owner;
    public Object result;
    public int label;

    public FlingContinuation(ScrollOwner scrollOwner, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = scrollOwner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.doFling(this);
    }
}
