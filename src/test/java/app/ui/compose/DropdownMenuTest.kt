/*
 * Checks DropdownMenuContent, which animates scale and alpha from a visibility transition. It
 * applies them, together with the transform origin, to a layer through a remembered
 * DropdownLayoutLambda. layerOf runs the composable on a composer and invokes the single
 * remembered block on a new layer so its values can be read. Later steps cover reuse of that
 * block, skipping when nothing changed, and the restart lambda that reruns the menu with the same
 * arguments.
 */
package app.ui.compose

import androidx.compose.runtime.u_2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import recorder.Calls

class DropdownMenuTest {
    private val origin = androidx.compose.runtime.c_2.v(v0.X_2(7L))
    private val content = k0.c_2(1, null, true)
    private val colors = D.Q0()

    private fun layerOf(visible: Boolean, composer: u_2 = u_2()): v0.P_2 {
        DropdownMenuSpec.DropdownMenuContent(B.W_2(visible), origin, colors, o0.n_2.a, content, composer, 0)
        return v0.P_2().also { (composer.remembered.single() as DropdownLayoutLambda).invoke(it) }
    }

    @Test fun scaleAndAlphaFollowVisibilityTheBlockIsReusedAndTheMenuRestarts() {
        val shown = layerOf(true)
        // When visible, scale and alpha are both 1 and the origin is the 7L held in the origin
        // state.
        assertEquals(listOf(1f, 1f, 1f, 7L), listOf(shown.scaleX, shown.scaleY, shown.alpha, shown.origin))
        assertEquals(listOf("F0.c_2.H", 8f, 1769472, 30), Calls.last.let { listOf(it[0], it[5], it[8], it[9]) })
        val hidden = layerOf(false)
        // When hidden, scale ends at 0.8 and alpha at 0.
        assertEquals(listOf(0.8f, 0.8f, 0f), listOf(hidden.scaleX, hidden.scaleY, hidden.alpha))

        // The origin is read when the block runs, so a new origin needs no new block.
        val composer = u_2()
        layerOf(true, composer)
        val block = composer.remembered.single()
        origin.value = v0.X_2(9L)
        assertEquals(9L, v0.P_2().also { (block as DropdownLayoutLambda).invoke(it) }.origin)
        // With the change check false and the stored block handed back, the block is reused and
        // nothing new is remembered.
        val unchanged = object : u_2() { override fun f(value: Any?) = false; override fun K(): Any? = block }
        DropdownMenuSpec.DropdownMenuContent(B.W_2(true), origin, D.Q0(), o0.n_2.a, content, unchanged, 0)
        assertTrue(unchanged.remembered.isEmpty())
        // Without the f override the check reports a change, so a fresh block replaces the stored
        // one.
        val newAnimations = object : u_2() { override fun K(): Any? = block }
        DropdownMenuSpec.DropdownMenuContent(B.W_2(true), origin, D.Q0(), o0.n_2.a, content, newAnimations, 0)
        assertNotSame(block, newAnimations.remembered.single())
        // Nothing changed and the caller's 16 (no bits of the origin's own) completes 9362: skip.
        var skipped = 0
        val same = object : u_2() { override fun f(value: Any?) = false; override fun h(value: Any?) = false; override fun Q() { skipped++ } }
        DropdownMenuSpec.DropdownMenuContent(B.W_2(true), origin, D.Q0(), o0.n_2.a, content, same, 16)
        // The same unchanged inputs with 0 still run the body, which remembers exactly one block
        // while the skip count stays at 1.
        DropdownMenuSpec.DropdownMenuContent(B.W_2(true), origin, D.Q0(), o0.n_2.a, content, same, 0)
        assertEquals(listOf(1, 1), listOf(skipped, same.remembered.size))

        val restart = composer.scopes.last().d as DropdownMenuLambda
        val again = u_2()
        restart.invoke(again, 0)
        val rerun = again.scopes.last().d as DropdownMenuLambda
        // The rerun keeps the original content, origin and colours, not those passed to later
        // calls.
        assertEquals(listOf(content, origin, colors), listOf(rerun.content, rerun.transformOrigin, rerun.colors))
    }

    @Test fun showingAndHidingTakeTheirOwnSpecs() {
        fun specs(from: Boolean, to: Boolean): List<Pair<Int, Int>> {
            val composer = u_2()
            DropdownMenuSpec.DropdownMenuContent(B.W_2(from, to), origin, colors, o0.n_2.a, content, composer, 0)
            val block = composer.remembered.single() as DropdownLayoutLambda
            // Each animation spec is read as a duration and a delay.
            return listOf(block.scale.spec!!, block.alpha.spec!!).map { it.duration to it.delay }
        }
        // Showing scales over 120 and fades over 30, with no delay. Hiding holds scale for 74 and
        // then changes it in 1, while fading over 75.
        assertEquals(listOf(120 to 0, 30 to 0), specs(false, true))
        assertEquals(listOf(1 to 74, 75 to 0), specs(true, false))
    }
}
