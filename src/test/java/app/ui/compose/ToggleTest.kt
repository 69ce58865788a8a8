/*
 * Covers three restartable lambdas whose constructor arguments choose between a toggle path and a
 * recorded call, plus the toggle's click. On the toggle path each lambda reruns its composable,
 * which registers a lambda of the same class. That lambda holds the same values and c_2.D of the
 * stored flags with bit 1 set, ignoring the 99 passed to invoke. Otherwise each lambda passes its
 * values, the composer and the invoke flags to a recorded call.
 */
package app.ui.compose

import X0.a_2
import androidx.compose.runtime.c_2
import androidx.compose.runtime.u_2
import app.modifier.Clickable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import recorder.Calls

class ToggleTest {
    private val colors = ToggleColors(1, 2, 3, 4, 5, 6, 7, 8)
    private val modifier = o0.n_2.a

    @Test fun kindZeroReachesTheToggleWithFlagsOrOneAndOtherKindsForward() {
        val onChange = object : (Any?) -> Any? { override fun invoke(p1: Any?): Any? = p1 }
        val composer = u_2()
        // each reaches its composable with its own arguments, which register the same lambda again
        ButtonContentLambda(true, onChange, modifier, false, colors, 4).invoke(composer, 99)
        (composer.scopes.last().d as ButtonContentLambda).run { assertEquals(listOf(true, onChange, modifier, false, colors, c_2.D(5)), listOf(enabled, first, second, selected, third, flags)) }
        ScreenContentLambda(a_2.c, null, modifier, true, colors, 8).invoke(composer, 99)
        (composer.scopes.last().d as ScreenContentLambda).run { assertEquals(listOf(a_2.c, null, modifier, true, colors, c_2.D(9)), listOf(payload, callback, this.modifier, enabled, extra, flags)) }
        ScreenSectionLambda(true, a_2.a, modifier, colors, 16, 0).invoke(composer, 99)
        (composer.scopes.last().d as ScreenSectionLambda).run { assertEquals(listOf(true, a_2.a, modifier, colors, c_2.D(17)), listOf(enabled, first, second, third, flags)) }

        // The string-first form passes its values, the stored 3, the composer and the 12 given to
        // invoke.
        ButtonContentLambda("Pay", null, true, false, null, 3).invoke(composer, 12)
        assertEquals(listOf("PrimaryButtonNewKt.j", "Pay", null, true, false, null, 3, composer, 12), Calls.last)
        val (click, close) = { 1 } to { 2 }
        // Arguments are recorded in the callee's order, not the constructor's: the icon and name
        // move ahead of the click.
        ScreenContentLambda(click, true, 3, "icon", "name", null).invoke(composer, 12)
        assertEquals(listOf("USBankAccountFormKt.b", "icon", true, "name", null, click, 3, composer, 12), Calls.last)
        ScreenSectionLambda(null, true, click, close, 3).invoke(composer, 12)
        assertEquals(listOf("ExitModalKt.c", null, true, click, close, 3, composer, 12), Calls.last)
    }

    @Test fun aClickAsksForTheOtherValue() {
        val asked = ArrayList<Any?>()
        val onChange = object : (Any?) -> Any? { override fun invoke(p1: Any?): Any? { asked.add(p1); return null } }
        ButtonContentLambda(true, onChange, modifier, true, colors, 0).invoke(u_2(), 0)
        // The last thing drawn is the mark, on the clickable modifier.
        assertTrue((Calls.last[1] as Clickable).click())
        // The toggle was selected, so one click asks onChange for the opposite value, false.
        assertEquals(listOf<Any?>(false), asked)
    }
}
