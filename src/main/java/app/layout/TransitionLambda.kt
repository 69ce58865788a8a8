/*
 * Replays a b_2.c call with the captured settings and content, using whatever composer it is
 * invoked with.
 */
package app.layout

import androidx.compose.animation.b_2
import androidx.compose.runtime.c_2
import androidx.compose.runtime.p_2
import app.ui.DefaultModifier
import kotlin.jvm.internal.Lambda

class TransitionLambda(val enabled: Boolean, val source: DefaultModifier, val style: EnterSpec, val state: ExitSpec, val label: String, val content: Function3<Any?, Any?, Any?, Any?>, flags: Int) : Lambda<Unit>(2), Function2<p_2, Int, Unit> {
    /**
     * arg1 is ignored as well, so callers cannot change the flags passed to b_2.c.
     */
    override fun invoke(composer: p_2, arg1: Int) {
        // The constructor's flags are not kept; the changed flags are fixed.
        b_2.c(enabled, source, style, state, label, content, composer, c_2.D(1572871))
    }
}
