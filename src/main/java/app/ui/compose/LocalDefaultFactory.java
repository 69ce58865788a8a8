/*
 * Every call throws and never returns a value; with kind 3 the message reads "CompositionLocal not
 * present (kind 3)".
 */
package app.ui.compose;

import kotlin.jvm.functions.Function0;

// Default factory of a composition local (SharedDefaults): a local read where none is provided
// has no value to fall back on, so reading it fails.
public final class LocalDefaultFactory implements Function0 {
    /** Only kind 3 is built. */
    public final int kind;

    public LocalDefaultFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        throw new IllegalStateException("CompositionLocal not present (kind " + kind + ")");
    }
}
