package app.layout

import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import androidx.compose.runtime.R0_2
import androidx.compose.runtime.U0_2
import androidx.compose.runtime.e0_2
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.RectangleShape
import app.canvas.CanvasTarget
import app.collection.MutableVector
import app.context.ContextValues
import app.coroutines.Jobs
import app.dispatch.PositionedDispatcher
import app.draw.ValueHolder
import app.draw.ValueProvider
import app.editing.InputHost
import app.files.FileSource
import app.flow.StateTransition
import app.flow.TransitionState
import app.input.ViewRef
import app.locals.LocalKey
import app.locals.LocalsManager
import app.measure.SlotMap
import app.measure.SlotState
import app.measure.SubcomposeState
import app.measure.SubcomposeStateHolder
import app.navigation.BackStackEntry
import app.navigation.NamedRoute
import app.navigation.NavController
import app.navigation.NavDestination
import app.navigation.NavigationInflater
import app.node.ElementNode
import app.node.LayerCoordinator
import app.node.MeasureDelegate
import app.node.NodeChain
import app.node.NodeLayoutState
import app.node.UiNode
import app.persist.FileRegistry
import app.platform.ViewHost
import app.popup.PopupHost
import app.refresh.RefreshTarget
import app.state.ChangeTracker
import app.version.ReleaseVersion
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowTrace
import java.io.File
import java.math.BigInteger

@RunWith(RobolectricTestRunner::class)
class TaggedLambdaTest {
    private fun run(kind: Int, target: Any?) = TaggedLambda(kind, target).invoke()
    private fun state(v: Any?) = U0_2(v)
    private fun node(children: Int = 0, lookahead: Boolean = false): UiNode = UiNode(MutableVector<UiNode>().apply { repeat(children) { add(node()) } }, NodeChain(ElementNode()), NodeLayoutState(MeasureDelegate(), if (lookahead) MeasureDelegate() else null))

    @Test fun stateReadsAndBackStackFilter() {
        assertEquals(true, run(0, StateTransition(TransitionState(EnterExitStage.PostExit), state(EnterExitStage.PostExit))))
        assertEquals(false, run(0, StateTransition(TransitionState(EnterExitStage.Visible), state(EnterExitStage.PostExit))))
        assertEquals(false, run(0, StateTransition(TransitionState(EnterExitStage.PostExit), state(EnterExitStage.Visible))))
        assertEquals("v", run(2, ValueHolder("v")))
        assertEquals(7, run(3, ValueProvider { 7 }))
        val popup = PopupHost().apply { parentLayoutCoordinates = app.popup.ParentCoordinates { true } }
        assertEquals(false, run(19, popup))
        popup.popupContentSize = 5L
        assertEquals(true, run(19, popup))
        popup.parentLayoutCoordinates = app.popup.ParentCoordinates { false }
        assertEquals(false, run(19, popup))
        fun entry(name: String) = BackStackEntry(NavDestination(1).apply { navigatorName = name })
        val a = entry("composable"); val b = entry("dialog"); val c = entry("composable")
        assertEquals(listOf(a, c), run(24, e0_2(listOf(a, b, c))))
    }

    @Test fun invalidationsAndRefresh() {
        val counter = R0_2(3)
        val tracker = ChangeTracker(counter, 3)
        run(1, tracker); run(1, tracker)
        assertEquals(4, counter.s())
        var deactivated = 0
        run(4, SlotState(state(true), { deactivated++ }))
        run(4, SlotState(state(false), { deactivated++ }))
        run(4, SlotState(state(false), null))
        assertEquals(1, deactivated)
        val n = node(lookahead = true)
        run(7, n)
        assertTrue(n.layoutState.measureDelegate.invalidated && n.layoutState.lookaheadDelegate!!.invalidated)
        run(8, { s: Any? -> (s as app.node.LayerScope).apply { shape = RectangleShape; size = Size(10f, 20f) } })
        assertEquals(Outline.Rectangle(Rect(0f, 0f, 10f, 20f)), LayerCoordinator.sharedScope.outline)
        val canvas = CanvasTarget()
        run(14, canvas)
        assertTrue(canvas.drawInvalidated)
        var refreshed = 0
        run(20, RefreshTarget { refreshed++ })
        assertEquals(1, refreshed)
    }

    @Test fun changedChildCountFlagsFullSlotsAndRequestsRemeasure() {
        val empty = -0x7f7f7f7f7f7f7f80L
        val slots = Array<Any?>(16) { SlotState(state(true), null) }
        // full slots: word 0 byte 0 and word 1 byte 3 (values[0] and values[11])
        val metadata = longArrayOf((empty and 0xffL.inv()) or 5L, (empty and (0xffL shl 24).inv()) or (7L shl 24), empty)
        val root = node(children = 2)
        run(5, SubcomposeStateHolder(SubcomposeState(root, 1, SlotMap(slots, metadata))))
        assertEquals(listOf(0, 11), slots.indices.filter { (slots[it] as SlotState).forceRecompose })
        assertTrue(root.isMeasurePending())
        val lookahead = node(children = 2).apply { lookaheadRoot = this }
        run(5, SubcomposeStateHolder(SubcomposeState(lookahead, 0, SlotMap(arrayOfNulls(8), longArrayOf(empty)))))
        assertTrue(lookahead.layoutState.lookaheadPending)
        assertFalse(lookahead.isMeasurePending())
        val same = node(children = 2)
        run(5, SubcomposeStateHolder(SubcomposeState(same, 2, SlotMap(slots, metadata))))
        assertFalse(same.isMeasurePending())
    }

    @Test fun localsFlushTellsEachAttachedConsumerOnce() {
        val k1 = LocalKey("a"); val k2 = LocalKey("b")
        val removed = node()
        val consumer = removed.chain.head.apply { isAttached = true; reads += k1; reads += k2 }
        val inserted = ElementNode().apply { isAttached = true; children += consumer }
        val detached = ElementNode().apply { reads += k2 }
        val m = LocalsManager().apply {
            updateScheduled = true
            removedNodes.add(removed); removedKeys.add(k1)
            insertedNodes.add(inserted); insertedKeys.add(k2); insertedNodes.add(detached); insertedKeys.add(k2)
        }
        run(6, m)
        assertEquals(1, consumer.localsChanges)
        assertEquals(0, detached.localsChanges + inserted.localsChanges)
        assertFalse(m.updateScheduled)
        assertEquals(0, m.removedNodes.size + m.removedKeys.size + m.insertedNodes.size + m.insertedKeys.size)
    }

    @Test fun scopeBlockTraceAndFileRelease() {
        val job = Job()
        run(9, ViewHost(CoroutineScope(job)))
        assertTrue(job.isCancelled)
        assertEquals(Unit, run(10, app.platform.ViewDelegate()))
        var ran = false
        run(11, kotlin.jvm.internal.Ref.ObjectRef<() -> Unit>().apply { element = { ran = true } })
        assertTrue(ran)
        val d = PositionedDispatcher(listOf({ ran = false }))
        d.pending = Any()
        run(12, d)
        assertNull(d.pending)
        assertFalse(ran)
        val failing = PositionedDispatcher(listOf({ throw IllegalStateException("boom") }))
        assertThrows(IllegalStateException::class.java) { run(12, failing) }
        assertTrue(ShadowTrace.getCurrentSections().isEmpty())
        assertEquals("OnPositionedDispatch", ShadowTrace.getPreviousSections().last())
        val file = File("data.preferences_pb")
        FileRegistry.activePaths += file.absolutePath
        run(13, file)
        assertFalse(file.absolutePath in FileRegistry.activePaths)
    }

    @Test fun preferencesFileInputVersionAndNavigationValues() {
        assertEquals(File("a.preferences_pb").absoluteFile, run(15, FileSource { File("a.preferences_pb") }))
        for (name in listOf("a", "a.PREFERENCES_PB")) {
            val e = assertThrows(IllegalStateException::class.java) { run(15, FileSource { File(name) }) }
            assertTrue(e.message!!.endsWith("required extension for Preferences file: preferences_pb"))
        }
        val context = RuntimeEnvironment.getApplication()
        val view = View(context)
        assertTrue(run(16, ViewRef(view)) is InputMethodManager)
        assertTrue(run(17, InputHost(view)) is BaseInputConnection)
        assertEquals(BigInteger.ONE.shiftLeft(64) + BigInteger.valueOf(2L shl 32) + BigInteger.valueOf(3), run(18, ReleaseVersion(1, 2, 3)))
        assertTrue(run(21, NavController(context)) is NavigationInflater)
        assertEquals("home", (run(22, "home") as NamedRoute).route)
        assertEquals(context.resources.displayMetrics.density, (run(23, context) as ContextValues).density, 0f)
    }
}
