/*
 * Replays a b_2.b call with the captured scope, settings and shape lambda whenever it is invoked
 * with a composer.
 */
package app.layout

import androidx.compose.animation.b_2
import androidx.compose.runtime.c_2
import androidx.compose.runtime.p_2
import app.arrange.ArrangementScope
import app.ui.UiModifier
import kotlin.jvm.internal.Lambda

class ExpandableLambda(val source: ArrangementScope, val enabled: Boolean, val modifier: UiModifier, val style: EnterSpec, val state: ExitSpec, val label: String, val shape: (Any?, Any?, Any?) -> Any?, val flags: Int, val extraFlags: Int) : Lambda<Unit>(2), Function2<p_2, Int, Unit> {
    override fun invoke(composer: p_2, arg1: Int) {
        // arg1 is ignored; flags gets bit 0 set before c_2.D, while extraFlags passes through
        // unchanged.
        b_2.b(source, enabled, modifier, style, state, label, shape, composer, c_2.D(flags or 1), extraFlags)
    }
}
