/*
 * Calls ThunkInvoker, a no-argument function selected by kind and given a payload, for each kind
 * it handles, then checks the payload's state or the returned value. Several kinds act on Android
 * and lifecycle objects, so the tests run under Robolectric. One test changes
 * Build.VERSION.SDK_INT while it runs.
 */
package app.flow

import android.app.PendingIntent
import android.app.RemoteAction
import android.content.Intent
import android.graphics.drawable.Icon
import android.os.Build
import android.view.View
import android.view.inputmethod.*
import androidx.compose.runtime.*
import androidx.lifecycle.Lifecycle
import app.dispatch.Notifier
import app.input.*
import app.lifecycle.LifecycleOwnerHolder
import app.motion.*
import app.node.Registry
import app.popup.*
import app.text.TextHolder
import app.toggle.ToggleHost
import app.ui.compose.*
import app.unit.Density
import app.unsigned.Unit_
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment.getApplication
import org.robolectric.util.ReflectionHelpers
import recorder.Calls
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext

@RunWith(RobolectricTestRunner::class)
class ThunkInvokerTest {
    private fun run(kind: Int, payload: Any?) = ThunkInvoker(kind, payload).invoke()

    @Test
    fun ownLogicKinds() {
        val timer = TimerState(null).apply { duration = 9 }
        // Kind 1 sets duration to 0 when there is no timer; with a timer it truncates the timer's
        // 12.9 to 12.
        run(1, timer); assertEquals(0L, timer.duration)
        timer.timer = TimerState.Timer(mutableStateOf(12.9)); run(1, timer); assertEquals(12L, timer.duration)
        val host = PopupHost()
        Registry.provide(host, PopupKeys.key, PopupParams("ctx", "density", 5L, "insets"))
        // Kind 2 copies the PopupParams registered for the host into its config; once the registry
        // holds null, both params and config are cleared.
        run(2, host)
        host.config!!.let { assertEquals(listOf("ctx", "density", 5L, "insets"), listOf(it.context, it.density, it.timestamp, it.insets)) }
        Registry.provide(host, PopupKeys.key, null); run(2, host)
        assertNull(host.params); assertNull(host.config)
        var asked: Boolean? = null
        val toggle = ToggleHost(true) { asked = it }
        // Kind 6 passes the negation of checked to the callback without changing checked itself.
        run(6, toggle); assertEquals(false, asked); assertTrue(toggle.checked)
        Calls.record("none")
        // The marker recorded beforehand shows that kind 17 records nothing when the holder's flag
        // is false; it returns Unit_.empty instead.
        assertSame(Unit_.empty, run(17, TextHolder(false))); assertEquals(listOf("none"), Calls.last)
        val text = TextHolder(true); run(17, text); assertEquals(listOf("b_2.n", text), Calls.last)
        val motion = MotionHolder().apply { pending = "p" }
        // Kind 20 clears pending, returns true and invalidates state, layout and draw in that
        // order.
        assertEquals(true, run(20, motion)); assertNull(motion.pending)
        assertEquals(listOf(Registry.STATE, Registry.LAYOUT, Registry.DRAW), motion.invalidations)
        val told = ArrayList<Any?>()
        val scope = SlotScope(object : ScopeOwner { override fun r(scope: SlotScope, instance: Any?) = told.add(listOf(scope, instance)) })
        val entries = mutableListOf<Any?>(Notifier(28), Notifier(3), Notifier(28))
        // Kind 26 does nothing without an owner. With an owner it removes every Notifier of kind
        // 28 and tells the scope owner once, with a null instance.
        run(26, Slot(null, entries, scope)); assertEquals(3, entries.size)
        run(26, Slot("owner", entries, scope))
        assertEquals(listOf(3), entries.map { (it as Notifier).kind }); assertEquals(listOf(listOf(scope, null)), told)
    }

    @Test
    fun frameAwaiterResumesOnlyWhileRunning() {
        val recomposer = A0_2()
        var resumed = 0
        recomposer.t.updateState(null, u0_2.Idle)
        recomposer.c = Continuation<Unit>(EmptyCoroutineContext) { resumed++ }
        // A second call in the same Idle state does not resume the continuation again.
        run(28, recomposer); run(28, recomposer)
        assertEquals(1, resumed)
        recomposer.d = IllegalStateException("closed")
        recomposer.t.updateState(null, u0_2.ShuttingDown)
        recomposer.c = Continuation<Unit>(EmptyCoroutineContext) { resumed++ }
        // While shutting down, kind 28 throws a CancellationException with the recomposer's stored
        // error as its cause, and resumes nothing.
        try { run(28, recomposer); fail() } catch (e: CancellationException) {
            assertEquals("Recomposer shutdown; frame clock awaiter will never resume", e.message); assertSame(recomposer.d, e.cause)
        }
        assertEquals(1, resumed)
    }

    @Test
    fun pendingIntentBySdkLevel() {
        val context = getApplication()
        val intent = PendingIntent.getActivity(context, 0, Intent("x"), PendingIntent.FLAG_IMMUTABLE).apply { cancel() }
        val action = RemoteAction(Icon.createWithContentUri("content://x"), "t", "d", intent)
        // At SDK 34, kind 16 returns Unit for an action whose intent is cancelled; at 33 it lets
        // PendingIntent.CanceledException escape. Each finally block restores a known SDK level
        // for the steps after it.
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", 34)
        try { assertEquals(Unit, run(16, action)) } finally { ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", 33) }
        try { run(16, action); fail() } catch (e: PendingIntent.CanceledException) {
        } finally { ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", 35) }
    }

    @Test
    fun observerDensityDrawAndDefaultKinds() {
        val view = View(getApplication())
        // Kind 18 looks up the input method service through the view's context.
        assert(run(18, ContextHolder(view)) is InputMethodManager)
        val owner = LifecycleOwnerHolder()
        // Kind 7 only registers the observer, so the event is seen once the lifecycle dispatches
        // it.
        run(7, owner); owner.lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
        assertEquals(Lifecycle.Event.ON_CREATE, owner.lastEvent)
        // The one-argument constructor's invoke returns a LayoutHolder, whose density kind 24 uses
        // to give 112 at density 2; kind 25 gives 250 for the same density.
        val holder = ThunkInvoker({ _: Any? -> true }).invoke() as LayoutHolder
        holder.densityValue = Density(2f)
        assertEquals(112f, run(24, holder))
        assertEquals(250f, run(25, Density(2f)))
        val node = androidx.compose.foundation.lazy.layout.z_2()
        // Kind 27 returns Unit when no motion node is set, and invalidates only draw once one is.
        assertEquals(Unit, run(27, node))
        val motion = MotionNode(); node.j = motion
        run(27, node); assertEquals(listOf(Registry.DRAW), motion.invalidations)
        val observer = androidx.lifecycle.i_2().apply { b = "x" }
        // An unknown kind such as 99 clears the observer's b.
        run(99, observer); assertNull(observer.b)
    }
}
