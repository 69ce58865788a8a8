/*
 * ContentScroller invokes provider and casts the result to geometry.Rect, so the provider must
 * return that type or null.
 */
package app.scroll;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;

// One bring-into-view request: where its target is now (null when gone) and the caller to resume.
public final class PendingRequest {
    public final Function0<?> provider;
    public final Continuation<Unit> continuation;

    public PendingRequest(Function0<?> provider, Continuation<Unit> continuation) {
        this.provider = provider;
        this.continuation = continuation;
    }
}
