/*
 * invoke casts its first argument to the composer type and ignores the second, so only the
 * captured host, colours and changed decide the rerun.
 */
package app.ui;

import kotlin.jvm.functions.Function2;

// Restart of ContentHost.RenderContent: reruns it with the colours and the changed flags it holds.
public final class RestartLambda implements Function2 {
    public final ContentHost host;
    public final ContextMenuColors colors;
    public final int changed;

    /** Only kind 0 exists, so the kind is not kept. */
    public RestartLambda(ContentHost host, ContextMenuColors colors, int changed, int kind) {
        this.host = host;
        this.colors = colors;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The 1 bit is set before c_2.D, e.g. changed 4 goes in as 5.
        host.RenderContent(colors, (androidx.compose.runtime.p_2) composer, androidx.compose.runtime.c_2.D(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
