/*
 * Checks that ActionDispatcher's constructor kind selects its behavior in every method. The kind
 * decides which collection construct returns, which TransitionCallback method notifyListener
 * calls, and which recorded function the provide, report, dispatch and run methods forward to.
 * Robolectric supplies the application for a real View.
 */
package app.flow

import androidx.transition.Transition
import insets.InsetsSnapshot
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import recorder.Calls
import transitions.TransitionCallback
import java.util.ArrayDeque

@RunWith(RobolectricTestRunner::class)
class ActionDispatcherTest {
    @Test
    fun dispatchesByKind() {
        // Kind 27's set keeps insertion order (3, 1, 2) and kind 28's set sorts it (1, 2, 3); kind
        // 0 gives an ArrayDeque.
        assertEquals(listOf(3, 1, 2), (ActionDispatcher(27).construct() as MutableSet<Any>).apply { add(3); add(1); add(2) }.toList())
        assertEquals(listOf(1, 2, 3), (ActionDispatcher(28).construct() as MutableSet<Any>).apply { add(3); add(1); add(2) }.toList())
        assert(ActionDispatcher(0).construct() is ArrayDeque<*>)
        val log = ArrayList<String>()
        val t = Transition()
        val listener = object : TransitionCallback {
            override fun onStart(transition: Transition) { assertSame(t, transition); log.add("start") }
            override fun onEnd(transition: Transition) { log.add("end") }
            override fun onCancel(transition: Transition) { log.add("cancel") }
            override fun onPause() { log.add("pause") }
            override fun onResume() { log.add("resume") }
        }
        // Kinds 5 to 8 call onStart, onEnd, onCancel and onPause in that order; kinds 0 and 9 both
        // call onResume.
        for (kind in listOf(5, 6, 7, 8, 0, 9)) ActionDispatcher(kind).notifyListener(listener, t, true)
        assertEquals(listOf("start", "end", "cancel", "pause", "resume", "resume"), log)
        ActionDispatcher(21).provideFraudDetectionEnabled()
        assertEquals(listOf("PaymentsFraudDetectionDataRepositoryFactoryKt.a"), Calls.last)
        // Kind 0 reaches a different factory function than kind 21, and reporting passes on the
        // very exception instance it was given.
        ActionDispatcher(0).provideFraudDetectionEnabled()
        assertEquals(listOf("FinancialConnectionsFraudDetectionRepositoryFactoryKt.a"), Calls.last)
        val error = com.stripe.android.core.exception.StripeException()
        ActionDispatcher(21).reportFraudDetectionError(error)
        assertEquals(listOf("FinancialConnectionsFraudDetectionRepositoryFactoryKt.b", error), Calls.last)
        val insets = InsetsSnapshot()
        val view = android.view.View(RuntimeEnvironment.getApplication())
        for ((kind, target) in listOf(22 to "FinancialConnectionsSheetLiteActivity.f", 25 to "StripeBrowserLauncherActivity.h", 0 to "Stripe3ds2TransactionActivity.i")) {
            // Each dispatch kind forwards the view and insets and returns the same insets object
            // it received.
            assertSame(insets, ActionDispatcher(kind).dispatch(view, insets))
            assertEquals(listOf(target, view, insets), Calls.last)
        }
        ActionDispatcher(0).run(view)
        assertEquals(listOf("ViewUtils.a", view), Calls.last)
    }
}
