package app.ui.compose;

import com.stripe.android.ui.core.elements.menu.MenuKt;
import kotlin.jvm.functions.Function1;

/**
 * Graphics layer block: kind 0 applies the animated scale, alpha and transform origin of the
 * dropdown menu; any other kind forwards to {@link MenuKt#b}.
 */
public final class DropdownLayoutLambda implements Function1 {

    /**
     * DropdownMenuSpec only ever builds kind 0. Any other kind hands the same captured values to
     * MenuKt.b.
     */
    public final int kind;
    public final androidx.compose.runtime.e0_2 state; // holds the transform origin
    public final B.I0_2 scale;                          // scale animation
    public final B.I0_2 alpha;                          // fade animation

    public DropdownLayoutLambda(androidx.compose.runtime.e0_2 state, B.I0_2 scale,
            B.I0_2 alpha, int kind) {
        this.kind = kind;
        this.state = state;
        this.scale = scale;
        this.alpha = alpha;
    }

    @Override
    public Object invoke(Object graphicsLayerObj) {
        v0.A_2 graphicsLayer = (v0.A_2) graphicsLayerObj;
        switch (this.kind) {
            case 0: {
                float scaleValue = ((Number) scale.getValue()).floatValue();
                v0.P_2 layer = (v0.P_2) graphicsLayer;
                // The scale animation is read twice, and its current value goes to both g and h.
                layer.g(scaleValue);
                layer.h(((Number) scale.getValue()).floatValue());
                layer.a(((Number) alpha.getValue()).floatValue());
                // The transform origin is read from state each time the block runs, so a change in
                // state applies without rebuilding the block.
                layer.l(((v0.X_2) state.getValue()).a);
                return kotlin.Unit.INSTANCE;
            }
            default:
                return MenuKt.b(state, scale, alpha, graphicsLayer);
        }
    }
}
