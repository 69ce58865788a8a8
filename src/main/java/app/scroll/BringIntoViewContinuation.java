/*
 * Holds the suspended state of BringIntoViewHelper.bringIntoView between resumptions, keeping the
 * layout coordinates and the requester in fields. invokeSuspend saves the resumed result and calls
 * bringIntoView again with this continuation.
 */
package app.scroll;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BringIntoViewContinuation extends ContinuationImpl {
    public pointer.Bounds layoutCoordinates;
    public pointer.Requester requester;
    public Object result;
    public int label;

    public BringIntoViewContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit of label is set before bringIntoView is re-entered with null arguments.
        this.label |= Integer.MIN_VALUE;
        return BringIntoViewHelper.bringIntoView(null, null, this);
    }
}
