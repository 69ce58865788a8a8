/*
 * Runs `CallbackDispatcher` under Robolectric against real Android objects: application callbacks,
 * view trees, the main looper's `Choreographer` and `MotionEvent`s. Each dispatcher picks its
 * behaviour from an integer kind, a target and an extra, and takes one invoke argument. Most
 * checks look at side effects on the target rather than at the returned value. A few only assert
 * the type of the returned dispose or effect result.
 */
package app.layout

import android.content.res.Configuration
import android.graphics.Insets
import android.graphics.Rect
import android.os.Looper
import android.view.*
import android.widget.FrameLayout
import androidx.compose.runtime.*
import androidx.compose.ui.layout.b_2
import androidx.lifecycle.*
import app.collection.MutableVector
import app.flow.*
import app.measure.*
import app.navhost.ComposeNavigator
import app.navigation.NavHostController
import app.node.*
import app.pointer.*
import app.popup.*
import app.ui.*
import com.google.android.gms.internal.ads.ue
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext

@RunWith(RobolectricTestRunner::class)
class CallbackDispatcherAndroidTest {
    /**
     * Each call builds a new dispatcher, so any state carried between calls lives in the target or
     * the extra.
     */
    private fun run(kind: Int, target: Any?, extra: Any?, p1: Any?) = CallbackDispatcher(kind, target, extra).invoke(p1)
    private val app = RuntimeEnvironment.getApplication()
    private val effectScope = K_2()

    @Test fun disposableEffectsRegisterAndUndo() {
        val cache = hashMapOf<Any?, Any?>(1 to 1)
        // Kind 5 registers the resource callbacks on the application, so a low-memory signal
        // clears the cache.
        val resources = run(5, app, ResourcesCallbacks(cache), effectScope) as DisposeAction
        app.onLowMemory()
        assertTrue(cache.isEmpty())
        // After dispose, a refilled cache survives the next low-memory signal, which shows the
        // callbacks were unregistered.
        resources.dispose(); cache[1] = 1; app.onLowMemory()
        assertEquals(1, cache.size)
        // Kind 4, with configuration callbacks, also clears the cache on low memory, and its
        // dispose action reports kind 7.
        val config = run(4, app, ConfigurationCallbacks(Configuration(app.resources.configuration), cache), effectScope) as DisposeAction
        assertEquals(7, config.kind); app.onLowMemory()
        assertTrue(cache.isEmpty()); config.dispose()

        val popup = PopupLayout { _, _, _ -> 0L }.apply { anchorBounds = Rect(); popupSize = 5L }
        // Kind 15 runs the position provider with the popup size 5. The provider doubles it, so 10
        // becomes the popup position.
        assertTrue(run(15, popup, PopupPositionProvider { _, _, size -> size * 2 }, effectScope) is PopupEffectResult)
        assertEquals(10L, popup.position)

        val controller = NavHostController(app)
        val owners = List(2) { object : LifecycleOwner { override val lifecycle = LifecycleRegistry.createUnsafe(this) } }
        // Kind 20 makes the given owner the controller's lifecycle owner and observes its
        // lifecycle.
        assertTrue(run(20, controller, owners[0], effectScope) is SimpleDisposeResult)
        run(20, controller, owners[1], effectScope); run(20, controller, owners[1], effectScope)
        // Moving to the second owner drops the observer from the first. Repeating the same owner
        // adds no second observer, which leaves counts of 0 and 1.
        assertEquals(listOf(0, 1), owners.map { it.lifecycle.observerCount }); assertSame(owners[1], controller.lifecycleOwner)

        val navigator = ComposeNavigator().apply { transitionsInProgress.addAll(listOf("a", "b", "c")) }
        val state = e0_2(listOf("a", "b"))
        (run(21, state, navigator, effectScope) as DisposeAction).dispose()
        // Disposing kind 21 removes the state's entries "a" and "b" from the transitions in
        // progress, so only "c" is left.
        assertEquals(setOf("c"), navigator.transitionsInProgress)
    }

    @Test fun insetsRulersProvidedWhileInsetsAreActive() {
        val node = LayoutNode()
        // The offset packs the raw float bits of 10 and 20.4 into the high and low halves. The
        // size packs 1080 by 2400 as ints.
        val coordinator = NodeCoordinator(node, (10f.toRawBits().toLong() shl 32) or 20.4f.toRawBits().toLong(), (1080L shl 32) or 2400L)
        val scope = RulerScope(coordinator)
        fun edges(n: String) = CutoutRulers("$n.l", "$n.t", "$n.r", "$n.b")
        fun provided(vararg v: Pair<String, String>) = v.flatMap { (n, e) -> "ltrb".map { "$n.$it" }.zip(e.split(",").map { it.toFloat() }) }.toMap()
        val rulers = InsetsRulers(edges("cur"), edges("max"))
        val animating = U0_2(true)
        val snapshot = InsetsSnapshot(mapOf(rulers to InsetsAnimation(Insets.of(0, 50, 0, 100), Insets.of(0, 80, 0, 300), Insets.NONE, Insets.of(0, 0, 0, 300), edges("src"), edges("tgt"), animating)))
        val rects = MutableVector<Any?>().apply { add(e0_2(Rect(1, 2, 3, 4))) }
        val cutouts = MutableVector<Any?>().apply { add(edges("cut")) }
        val active = R0_2(0)
        val block = CallbackDispatcher(3, InsetsLayout(WindowInsetsHolder(active, rects, cutouts)), snapshot)
        // The rulers are added here for this test and taken out again in the finally block.
        b_2.b.add(rulers)
        try {
            block.invoke(scope)
            // While the active counter is 0, the invoke provides no rulers and no values.
            assertFalse(scope.hasRulers); assertTrue(scope.values.isEmpty())
            active.t(1); block.invoke(scope)
            // The 20.4 offset comes out as 20 in the position, and providing rulers invalidates
            // the node's tracker once.
            assertTrue(scope.hasRulers); assertEquals((10L shl 32) or 20L, scope.position); assertEquals(1, node.rulersTracker.invalidations)
            // On a 1080 by 2400 window, "cur" insets of top 50 and bottom 100 give a bottom ruler
            // at 2300. "max" insets of top 80 and bottom 300 give 2100. The cutout rulers come
            // from the rect 1,2,3,4.
            val always = provided("cur" to "0,50,1080,2300", "max" to "0,80,1080,2100", "cut" to "1,2,3,4")
            // While animating, a source of `Insets.NONE` spans the whole window and a target with
            // bottom 300 ends at 2100.
            assertEquals(always + provided("src" to "0,0,1080,2400", "tgt" to "0,0,1080,2100"), scope.values)
            coordinator.windowOffset = 0L; animating.value = false; scope.values.clear(); block.invoke(scope)
            assertEquals((10L shl 32) or 20L, scope.position); assertEquals(2, node.rulersTracker.invalidations)
            // Once the animation stops, only the always-present rulers are provided, the position
            // holds at 10 by 20, and the tracker is invalidated a second time.
            assertEquals(always, scope.values)
        } finally { b_2.b.remove(rulers) }
    }

    @Test fun pointerInteropStateDecidedOnDown() {
        val holder = ue(); var answer = true; var calls = 0
        val filter = PointerInteropFilter { calls++; answer }
        fun event(action: Int) = MotionEvent.obtain(0L, 0L, action, 0f, 0f, 0)
        // Kind 2 consults the filter on every event. The answer on the down event fixes the
        // dispatch state for the gesture that follows.
        run(2, holder, filter, event(MotionEvent.ACTION_DOWN)); answer = false
        run(2, holder, filter, event(MotionEvent.ACTION_MOVE))
        // The move is still dispatched even though the filter now answers false, because the state
        // was set on the down event.
        assertEquals(DispatchToViewState.Dispatching, holder.c)
        run(2, holder, filter, event(MotionEvent.ACTION_DOWN))
        // A new down with a false answer switches to not dispatching, and the filter was asked
        // once per event, 3 in all.
        assertEquals(DispatchToViewState.NotDispatching, holder.c); assertEquals(3, calls)
    }

    @Test fun frameCallbackRemoved() {
        val ran = ArrayList<String>()
        fun task(name: String) = FrameCallbackTask(Continuation(EmptyCoroutineContext) { ran += name }) { it }
        val queued = task("queued")
        val dispatcher = UiDispatcher().apply { frameCallbacks += queued }
        // Kind 8 takes the queued task out of the dispatcher's frame-callback list.
        run(8, dispatcher, queued, null)
        assertTrue(dispatcher.frameCallbacks.isEmpty())
        val choreographer = Choreographer.getInstance()
        val removed = task("removed"); val kept = task("kept")
        choreographer.postFrameCallback(removed); choreographer.postFrameCallback(kept)
        run(9, UiFrameClock(choreographer), removed, null)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        // Kind 9 removes only the given callback from the `Choreographer`, so after the looper
        // idles just "kept" has run.
        assertEquals(listOf("kept"), ran)
    }

    @Test fun nextFocusSearchClimbsTheViewTree() {
        val root = FrameLayout(app); val branch = FrameLayout(app); val start = View(app); val target = View(app).apply { id = 7 }
        branch.addView(start); root.addView(branch); root.addView(target)
        start.nextFocusForwardId = 7
        // Kind 10 searches from the given root for the view named by the start view's
        // `nextFocusForwardId`. It answers true only when that view is the target.
        assertEquals(true, run(10, root, target, start))
        // The target lies outside `branch`, so a search rooted there can't reach it.
        assertEquals(false, run(10, branch, target, start))
        assertEquals(false, run(10, root, target, View(app).apply { nextFocusForwardId = 7 }))
        branch.id = 7
        // With `branch` also given id 7, the lookup reaches `branch` before it reaches the target,
        // so the result is false.
        assertEquals(false, run(10, root, target, start))
        start.nextFocusForwardId = View.NO_ID
        assertEquals(false, run(10, root, start, start))
    }
}
