package app.scroll;

public final class ScrollStateHolder {
    public final ScrollConfig defaultConfig;
    public flow.ScrollState state;

    public ScrollStateHolder(flow.ScrollState scrollState) {
        // defaultConfig is always the shared config c. Only state can be reassigned.
        ScrollConfig scrollConfig = androidx.compose.foundation.gestures.a_2.c;
        this.state = scrollState;
        this.defaultConfig = scrollConfig;
    }
}
