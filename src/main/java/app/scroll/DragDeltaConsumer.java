/*
 * Passes a drag delta to the owning DraggableState's onDelta callback, returns the consumed amount
 * and records its sign in the state's direction flags.
 */
package app.scroll;

public final class DragDeltaConsumer implements DeltaConsumer {
    public final DraggableState holder;

    public DragDeltaConsumer(DraggableState draggableState) {
        this.holder = draggableState;
    }

    @Override
    public final float applyDelta(float delta) {
        // NaN is consumed as 0 without calling onDelta or changing the flags.
        if (Float.isNaN(delta)) {
            return 0.0f;
        }
        DraggableState draggableState = this.holder;
        // A consumed amount of 0 sets both flags to false. For example, 3.5 sets only isForward
        // and -2 sets only isBackward.
        float consumed = ((Number) draggableState.onDelta.invoke(Float.valueOf(delta))).floatValue();
        ((androidx.compose.runtime.U0_2) draggableState.isForward).setValue(consumed > 0.0f);
        ((androidx.compose.runtime.U0_2) draggableState.isBackward).setValue(consumed < 0.0f);
        return consumed;
    }
}
