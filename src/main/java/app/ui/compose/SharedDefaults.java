package app.ui.compose;

/**
 * Holds a shared value built from a {@link LocalDefaultFactory}.
 */
public abstract class SharedDefaults {

    public static final androidx.compose.runtime.g1_2 defaultProvider;

    static {
        // Built once, when the class loads, from a factory made with argument 3.
        defaultProvider = new androidx.compose.runtime.g1_2(new LocalDefaultFactory(3));
    }
}
