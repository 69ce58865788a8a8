/*
 * Checks that SuspendAction completes with Unit when invoked. It also checks that invokeSuspend
 * rethrows the same exception carried by a failed result.
 */
package app.ui.compose

import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test

class SuspendActionTest {
    @Test fun completesWithUnitAndRethrowsAFailedResult() {
        val action = SuspendAction(O0.f_2(), null)
        assertSame(Unit, action.invoke(null, null))
        val failure = IllegalStateException("failed")
        assertSame(failure, assertThrows(IllegalStateException::class.java) { action.invokeSuspend(F7.b_2.failure(failure)) })
    }
}
