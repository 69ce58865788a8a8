/*
 * Captures the arguments of a b_2.a call and replays them, in their stored order, each time it is
 * invoked with a composer.
 */
package app.layout

import androidx.compose.animation.b_2
import androidx.compose.runtime.c_2
import androidx.compose.runtime.p_2
import app.flow.StateTransition
import app.ui.UiModifier
import kotlin.jvm.internal.Lambda

class AnimationContentLambda(val stateHolder: StateTransition, val contentFn: Function1<Any?, Any?>, val modifier: UiModifier, val spec: EnterEffect, val style: ExitEffect, val block: Function2<Any?, Any?, Any?>, val slot: Function3<Any?, Any?, Any?, Any?>, val flags: Int) : Lambda<Unit>(2), Function2<p_2, Int, Unit> {
    override fun invoke(composer: p_2, arg1: Int) {
        // arg1 is ignored; flags always gain bit 0 before c_2.D, so the caller's Int never reaches
        // the call.
        b_2.a(stateHolder, contentFn, modifier, spec, style, block, slot, composer, c_2.D(flags or 1))
    }
}
