/*
 * Holds every argument of a b_2.d call so the call can be replayed later with a fresh composer.
 */
package app.layout

import androidx.compose.animation.b_2
import androidx.compose.runtime.c_2
import androidx.compose.runtime.p_2
import app.ui.UiModifier
import kotlin.jvm.internal.Lambda

class AnimatedContentLambda(val enabled: Boolean, val modifier: UiModifier, val spec: EnterEffect, val state: ExitSpec, val label: String, val content: Function3<Any?, Any?, Any?, Any?>, val flags: Int, val extraFlags: Int) : Lambda<Unit>(2), Function2<p_2, Int, Unit> {
    override fun invoke(composer: p_2, arg1: Int) {
        // arg1 is ignored; the stored flags get bit 0 set before c_2.D, and extraFlags passes
        // through unchanged.
        b_2.d(enabled, modifier, spec, state, label, content, composer, c_2.D(flags or 1), extraFlags)
    }
}
