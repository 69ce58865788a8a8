// Stand-in for the stdlib's SuspendLambda under another name: hands on to kotlin.coroutines.jvm.internal.SuspendLambda; create takes and gives coroutines.Continuation.
package continuations;

public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements coroutines.Continuation<Object> {
    @SuppressWarnings("unchecked")
    public SuspendLambda(int arity, kotlin.coroutines.Continuation completion) { super(arity, completion); }

    public coroutines.Continuation create(Object value, coroutines.Continuation completion) { throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden"); }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return create(value, completion instanceof coroutines.Continuation ? (coroutines.Continuation) completion : new n7.Resumer(completion));
    }
}
