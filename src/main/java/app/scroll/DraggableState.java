package app.scroll;

/**
 * Scroll state driven by onDelta. All three flags start false, and scrolls are serialized through
 * scrollMutex by priority.
 */
public final class DraggableState implements ScrollableState {
    public final DragDeltaConsumer consumer;
    public final androidx.compose.runtime.e0_2 isBackward;
    public final androidx.compose.runtime.e0_2 isDragging;
    public final androidx.compose.runtime.e0_2 isForward;
    public final functions.OneArgBlock onDelta;
    public final mutation.MutatorMutex scrollMutex;

    public DraggableState(functions.OneArgBlock oneArgBlock) {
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
        return ((Number) this.onDelta.invoke(Float.valueOf(delta))).floatValue();
    }

    @Override
    public final Object scroll(mutation.MutatePriority mutatePriority, functions.ContentSlot contentSlot, continuations.ContinuationImpl continuation) {
        Object scopeResult = scopes.Scopes.coroutineScope(new CollectCoroutine(this, mutatePriority, contentSlot), continuation);
        // Passes the suspend marker through unchanged. Any other completion is reported as Unit.
        return scopeResult == intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? scopeResult : base.UnitValue.INSTANCE;
    }

    @Override
    public final boolean isScrollInProgress() {
        // Progress is read from isDragging only, not from the direction flags.
        return ((Boolean) ((androidx.compose.runtime.U0_2) this.isDragging).getValue()).booleanValue();
    }
}
