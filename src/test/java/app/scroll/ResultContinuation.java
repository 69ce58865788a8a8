/*
 * Test helper that completes a ContinuationImpl with its own resume value. It lets tests call
 * suspend entry points written in continuation-passing style.
 */
package app.scroll;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** A continuation whose body gives back the result it is resumed with, or throws its failure. */
class ResultContinuation extends ContinuationImpl {
    ResultContinuation(Continuation<Object> completion) { super(completion); }

    @Override
    protected Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        return result;
    }
}
