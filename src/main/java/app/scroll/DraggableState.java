/*
 * Scrollable state driven by a single delta callback. dispatchRawDelta calls onDelta directly,
 * while deltas passed through consumer also update the isForward and isBackward flags. scroll runs
 * a CollectCoroutine, built from this state, the priority and the block, inside a new coroutine
 * scope. isScrollInProgress reads the isDragging flag.
 */
package app.scroll;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScopeKt;

public final class DraggableState implements ScrollableState {
    public final DragDeltaConsumer consumer;
    public final androidx.compose.runtime.e0_2 isBackward;
    public final androidx.compose.runtime.e0_2 isDragging;
    public final androidx.compose.runtime.e0_2 isForward;
    public final Function1 onDelta;
    public final mutation.MutatorMutex scrollMutex;

    /**
     * All three flags start false; consumer is handed this state, so it reaches onDelta and the
     * flags through it.
     */
    public DraggableState(Function1 oneArgBlock) {
        this.onDelta = oneArgBlock;
        this.consumer = new DragDeltaConsumer(this);
        this.scrollMutex = new mutation.MutatorMutex();
        Boolean initial = Boolean.FALSE;
        this.isDragging = androidx.compose.runtime.c_2.v(initial);
        this.isForward = androidx.compose.runtime.c_2.v(initial);
        this.isBackward = androidx.compose.runtime.c_2.v(initial);
    }

    @Override
    public final float dispatchRawDelta(float delta) {
        // Unlike consumer.applyDelta, this neither screens out NaN nor updates the direction
        // flags.
        return ((Number) this.onDelta.invoke(Float.valueOf(delta))).floatValue();
    }

    @Override
    public final Object scroll(mutation.MutatePriority mutatePriority, Function2 contentSlot, ContinuationImpl continuation) {
        Object scopeResult = CoroutineScopeKt.coroutineScope(new CollectCoroutine(this, mutatePriority, contentSlot), continuation);
        // A suspension marker from the scope is passed up as is; any other result is replaced by
        // Unit.
        return scopeResult == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? scopeResult : kotlin.Unit.INSTANCE;
    }

    @Override
    public final boolean isScrollInProgress() {
        return ((Boolean) ((androidx.compose.runtime.U0_2) this.isDragging).getValue()).booleanValue();
    }
}
