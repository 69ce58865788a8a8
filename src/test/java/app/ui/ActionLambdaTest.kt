/*
 * Checks ActionLambda, whose integer kind picks the behaviour. Kind 0 runs the action and returns
 * Unit, and kind 1 runs it and returns true. Kinds 3 and -1 pass the action unrun to a recorded
 * call.
 */
package app.ui

import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import recorder.Calls

class ActionLambdaTest {
    @Test fun runsTheActionOrHandsItOnUnrun() {
        var runs = 0
        val action = object : () -> Any? { override fun invoke(): Any? { runs++; return "ran" } }
        assertSame(Unit, ActionLambda(action, 0).invoke())
        assertEquals(true, ActionLambda(action, 1).invoke())
        assertEquals(2, runs)
        ActionLambda(action, 3).invoke()
        assertEquals(listOf("LinkAccountPickerScreenKt.j", action), Calls.last)
        ActionLambda(action, -1).invoke()
        assertEquals(listOf("NetworkingLinkLoginWarmupScreenKt.a", action), Calls.last)
        assertEquals(2, runs)
    }
}
