/*
 * Checks that each restart lambda, when invoked with a composer and an int, calls its target
 * composable again with the arguments it captured at construction. The call goes through with the
 * composer it was given and with changed flags. Every case reads what `Calls.last` recorded. A
 * record starts with the target's name and ends with the flags value, followed by the default mask
 * when the lambda captured one. The second argument, 99, never shows up in any record.
 */
package app.layout

import androidx.compose.runtime.Composer
import androidx.compose.runtime.c_2
import androidx.compose.runtime.u_2
import androidx.compose.runtime.updateChangedFlags
import app.composable.ComposableLambda
import app.flow.StateTransition
import app.flow.TransitionState
import org.junit.Assert.assertEquals
import org.junit.Test
import recorder.Calls
import java.lang.reflect.Proxy

class AnimatedRestartTest {
    /**
     * Shared inputs are built once so that each expected list can compare them by equality against
     * what was recorded.
     */
    private val modifier = o0.n_2.a
    private val enter = EnterTransitionImpl(TransitionData())
    private val exit = ExitTransitionImpl(TransitionData())
    private val content: (Any?, Any?, Any?) -> Any? = { _, _, _ -> null }

    @Test fun restartLambdasRerunWithTheirCapturedArgumentsAndFlags() {
        val composer = u_2()
        AnimatedContentLambda(true, modifier, enter, exit, "fade", content, 4, 64).invoke(composer, 99)
        // The flags are the captured 4 with the low bit set, giving 5, while the mask 64 is passed
        // through unchanged.
        assertEquals(listOf("b_2.d", true, modifier, enter, exit, "fade", content, composer, c_2.D(5), 64), Calls.last)
        val scope = object : app.arrange.ArrangementScope {}
        ExpandableLambda(scope, false, modifier, enter, exit, "expand", content, 8, 3).invoke(composer, 99)
        // The same rule applies here: 8 becomes 9, and the mask 3 is kept as built.
        assertEquals(listOf("b_2.b", scope, false, modifier, enter, exit, "expand", content, composer, c_2.D(9), 3), Calls.last)
        val transition = StateTransition(TransitionState(true), true)
        val visible: (Any?) -> Any? = { it }
        val dispose: (Any?, Any?) -> Any? = { _, _ -> false }
        AnimationContentLambda(transition, visible, modifier, enter, exit, dispose, content, 2).invoke(composer, 99)
        // With no mask captured, the record ends at the flags, and 2 becomes 3.
        assertEquals(listOf("b_2.a", transition, visible, modifier, enter, exit, dispose, content, composer, c_2.D(3)), Calls.last)
        // TransitionLambda keeps its constant flags whatever it was built with.
        TransitionLambda(true, modifier, enter, exit, "t", content, 5).invoke(composer, 99)
        assertEquals(listOf("b_2.c", true, modifier, enter, exit, "t", content, composer, c_2.D(1572871)), Calls.last)

        // `equals` answers by identity, so the recorded composer matches itself in `assertEquals`;
        // every other proxied call returns null.
        val realComposer = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(Composer::class.java)) { p, m, a -> if (m.name == "equals") p === a[0] else null } as Composer
        val spec: (Any?) -> Any? = { it }
        val alignment = o0.e_2(0f, 0f)
        val body = ComposableLambda(1, content, true)
        AnimatedContentInvoker(3, modifier, spec, alignment, "ac", spec, body, 16, 2).invoke(realComposer, 99)
        // 16 becomes 17 before it goes through `updateChangedFlags`, and the mask 2 passes through
        // as given.
        assertEquals(listOf("AnimatedContent", 3, modifier, spec, alignment, "ac", spec, body, realComposer, updateChangedFlags(17), 2), Calls.last)
    }
}
