package app.ui;

// Holds the composable lambda that wraps ContentComposable.
public abstract class ContentSingletons {

    /**
     * Built once at class load, so every user shares this one wrapper around
     * ContentComposable.INSTANCE.
     */
    public static final k0.c_2 contentLambda = new k0.c_2(-355168742, ContentComposable.INSTANCE, false);
}
