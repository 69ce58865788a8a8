/*
 * ContentScroller.computeOffset reads only the last element, so newer requests must be appended.
 */
package app.scroll;

// The bring-into-view requests still waiting for their target to show, oldest first.
public final class RequestQueue {
    public final vectors.PendingVector requests;

    public RequestQueue(vectors.PendingVector requests) {
        this.requests = requests;
    }
}
