// Stand-in for the stdlib's ContinuationImpl under another name: hands on to kotlin.coroutines.jvm.internal.ContinuationImpl.
package continuations;

public abstract class ContinuationImpl extends kotlin.coroutines.jvm.internal.ContinuationImpl implements coroutines.Continuation<Object> {
    @SuppressWarnings("unchecked")
    public ContinuationImpl(kotlin.coroutines.Continuation completion) { super(completion); }
}
