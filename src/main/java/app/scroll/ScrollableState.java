/*
 * Implementations take deltas directly through dispatchRawDelta or run scroll blocks. scroll uses
 * the raw Java form of a suspend call, ending in a continuation.
 */
package app.scroll;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function2;

/** A state that takes raw deltas and runs scrolls at a priority. */
public interface ScrollableState {
    float dispatchRawDelta(float delta);

    Object scroll(mutation.MutatePriority priority, Function2 block, ContinuationImpl continuation);

    boolean isScrollInProgress();
}
