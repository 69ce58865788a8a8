package app.ui.compose;

// Default factory of a composition local (SharedDefaults): a local read where none is provided
// has no value to fall back on, so reading it fails.
public final class LocalDefaultFactory implements b7.a_2 {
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
