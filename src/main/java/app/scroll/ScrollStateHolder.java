/*
 * Pairs a replaceable flow.ScrollState with a fixed default ScrollConfig, read once from a_2.c at
 * construction.
 */
package app.scroll;

public final class ScrollStateHolder {
    public final ScrollConfig defaultConfig;
    public flow.ScrollState state;

    public ScrollStateHolder(flow.ScrollState scrollState) {
        this.state = scrollState;
        this.defaultConfig = androidx.compose.foundation.gestures.a_2.c;
    }
}
