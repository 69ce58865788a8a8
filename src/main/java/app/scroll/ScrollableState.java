package app.scroll;

/** A state that takes raw deltas and runs scrolls at a priority. */
public interface ScrollableState {
    float dispatchRawDelta(float delta);

    Object scroll(mutation.MutatePriority priority, functions.ContentSlot block, continuations.ContinuationImpl continuation);

    boolean isScrollInProgress();
}
