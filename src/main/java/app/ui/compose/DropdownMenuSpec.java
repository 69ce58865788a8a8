/*
 * Draws the dropdown menu popup. DropdownMenuContent builds a transition on the shown state and
 * derives a scale animation and an alpha animation from it. It wraps both in a kind-0
 * DropdownLayoutLambda that sets both scale axes, alpha and the transform origin on a graphics
 * layer. The content, the caller's modifier and the colors travel inside a T.j_2 lambda to
 * F0.c_2.H, along with minPadding. A DropdownMenuLambda with the same arguments is then stored in
 * the scope so the call can be repeated.
 */
package app.ui.compose;

import kotlin.jvm.functions.Function1;

/**
 * Dimensions of the dropdown menu and the composable that draws its popup content, scaled and
 * faded in and out by a transition.
 */
public abstract class DropdownMenuSpec {
    /**
     * defaultPadding is defined as minPadding, so changing minPadding changes both, as well as the
     * value passed to F0.c_2.H.
     */
    public static final float minPadding = 8;
    public static final float menuHeight = 48;
    public static final float defaultPadding = minPadding;

    public static final void DropdownMenuContent(
            B.W_2 state,
            androidx.compose.runtime.e0_2 transformOrigin,
            D.Q0 dropdownMenuColors,
            o0.q_2 modifier,
            k0.c_2 content,
            androidx.compose.runtime.p_2 composer,
            int changed) {
        androidx.compose.runtime.u_2 realComposer = (androidx.compose.runtime.u_2) composer;
        realComposer.X(1077393800);
        // Each argument adds one of two bits depending on its composer check: state 4 or 2, colors
        // 256 or 128, modifier 2048 or 1024, content 16384 or 8192; transformOrigin adds none. For
        // example, changed 16 with all four checks false gives 16|2|128|1024|8192 = 9362.
        int changedFlags = changed | (realComposer.f(state) ? 4 : 2) | (realComposer.f(dropdownMenuColors) ? 256 : 128) | (realComposer.f(modifier) ? 2048 : 1024) | (realComposer.h(content) ? 16384 : 8192);
        // The second argument is false only when the masked bits equal 9362, as in that example
        // (bit 1 clear, bits 2, 16, 128, 1024 and 8192 set); bit 16 can come only from the
        // caller's changed value.
        if (realComposer.N(changedFlags & 1, (changedFlags & 0x2493) != 9362)) {
            // Only the state bits under mask 0xe are forwarded, with 0x30 added.
            B.M0_2 transition = B.R0_2.d(state, "DropDownMenu", realComposer, changedFlags & 0xe | 0x30);
            B.U0_2 floatConverter = B.f_2.j;

            // Scale: 1 when shown, 0.8 when hidden.
            boolean visible = (Boolean) transition.a.b();
            realComposer.W(-1833869404);
            Float initialScale = visible ? 1.0f : 0.8f;
            realComposer.p(false);
            androidx.compose.runtime.U0_2 targetState = (androidx.compose.runtime.U0_2) transition.d;
            boolean targetVisible = (Boolean) targetState.getValue();
            realComposer.W(-1833869404);
            Float targetScale = targetVisible ? 1.0f : 0.8f;
            realComposer.p(false);

            B.G0_2 scaleSegment = transition.f();
            realComposer.W(445475263);
            Boolean falseValue = Boolean.FALSE;
            Boolean trueValue = Boolean.TRUE;
            // Which of the two spec values is used depends on the segment test with (false, true).
            B.T0_2 scaleSpec = scaleSegment.b(falseValue, trueValue) ? B.f_2.q(120, 0, B.D_2.b, 2) : B.f_2.q(1, 74, null, 4);
            realComposer.p(false);
            B.I0_2 scale = B.R0_2.c(transition, initialScale, targetScale, scaleSpec, floatConverter, realComposer, 0);

            // Alpha: 1 when shown, 0 when hidden.
            boolean alphaVisible = (Boolean) transition.a.b();
            realComposer.W(-1578341192);
            Float initialAlpha = alphaVisible ? 1.0f : 0.0f;
            realComposer.p(false);
            boolean alphaTargetVisible = (Boolean) targetState.getValue();
            realComposer.W(-1578341192);
            Float targetAlpha = alphaTargetVisible ? 1.0f : 0.0f;
            realComposer.p(false);

            B.G0_2 alphaSegment = transition.f();
            realComposer.W(701003475);
            // Uses the same segment test as the scale spec, choosing 30 or 75 as the first
            // argument.
            B.T0_2 alphaSpec = alphaSegment.b(falseValue, trueValue) ? B.f_2.q(30, 0, null, 6) : B.f_2.q(75, 0, null, 6);
            realComposer.p(false);
            B.I0_2 alphaAnim = B.R0_2.c(transition, initialAlpha, targetAlpha, alphaSpec, floatConverter, realComposer, 0);

            boolean animsChanged = realComposer.f(scale) | realComposer.f(alphaAnim);
            Object layerBlock = realComposer.K();
            // The layer block is rebuilt only when either animation check is true or K returned
            // the o_2.a marker. Otherwise the object K returned is reused, keeping the animation
            // references it was built with.
            if (animsChanged || layerBlock == androidx.compose.runtime.o_2.a) {
                layerBlock = new DropdownLayoutLambda(transformOrigin, scale, alphaAnim, 0);
                realComposer.g0(layerBlock);
            }
            // The layer modifier starts from o0.n_2.a rather than from the caller's modifier,
            // which travels inside the T.j_2 content lambda instead.
            o0.q_2 layerModifier = androidx.compose.ui.graphics.a_2.a(o0.n_2.a, (Function1) layerBlock);

            F0.c_2.H(layerModifier, null, 0L, null, minPadding, k0.h_2.d(-707086267, new T.j_2(modifier, dropdownMenuColors, content, 3), realComposer), realComposer, 1769472, 30);
        } else {
            realComposer.Q();
        }

        androidx.compose.runtime.s0_2 scope = realComposer.r();
        if (scope != null) {
            // Stores the original changed value, not changedFlags; when r() returns null, no
            // repeat lambda is set.
            scope.d = new DropdownMenuLambda(state, transformOrigin, dropdownMenuColors, modifier, content, changed);
        }
    }
}
