// Stand-in for the stdlib's CoroutineSingletons: COROUTINE_SUSPENDED is the stdlib's own marker (see N6.B_2 for the interface field).
package intrinsics;

public interface CoroutineSingletons {
    CoroutineSingletons COROUTINE_SUSPENDED = marker();

    static CoroutineSingletons marker() { try { return (CoroutineSingletons) N6.B_2.same(kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED(), CoroutineSingletons.class).invokeExact(); } catch (Throwable t) { throw new Error(t); } }
}
