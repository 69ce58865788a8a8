/*
 * Tests TaggedLambda, which chooses what to do from an integer kind and a target object and does
 * it when invoked. The helper run builds one and invokes it in a single step, so each call starts
 * fresh and only the target carries state between calls. Each test covers a group of kinds: state
 * reads and filters, invalidations, child-count checks on subcompose state, the locals flush,
 * scope cancel with trace sections, file release, and preferences-file and version results. node
 * and slots build the UiNode trees and subcompose state those kinds read, and Robolectric supplies
 * the View, InputMethodManager and trace shadows.
 */
package app.layout

import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.compose.runtime.*
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.RectangleShape
import app.canvas.CanvasTarget
import app.collection.MutableVector
import app.dispatch.PositionedDispatcher
import app.draw.*
import app.files.FileSource
import app.flow.*
import app.input.ViewRef
import app.locals.*
import app.measure.*
import app.navigation.*
import app.node.*
import app.persist.FileRegistry
import app.platform.*
import app.popup.*
import app.refresh.RefreshTarget
import app.state.ChangeTracker
import app.version.ReleaseVersion
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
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
    /**
     * Children are one level deep with no grandchildren; lookahead adds a second MeasureDelegate
     * so that kind 7 has two delegates to invalidate.
     */
    private fun node(children: Int = 0, lookahead: Boolean = false): UiNode = UiNode(MutableVector<UiNode>().apply { repeat(children) { add(node()) } }, NodeChain(ElementNode()), NodeLayoutState(MeasureDelegate(), if (lookahead) MeasureDelegate() else null))
    /**
     * known is the child count the state remembers; kind 5 compares it with the root's real child
     * count, so a root with 2 children and known 1 counts as changed.
     */
    private fun slots(root: UiNode, known: Int, values: Array<Any?>, metadata: LongArray) = SubcomposeStateHolder(SubcomposeState(root, known, SlotMap(values, metadata)))

    @Test fun stateReadsAndBackStackFilter() {
        // Kind 0 yields true only when both the current and the target stage are PostExit, as the
        // three cases below show.
        fun exit(now: Any, target: Any) = run(0, StateTransition(TransitionState(now), U0_2(target)))
        assertEquals(listOf(true, false, false), listOf(exit(EnterExitStage.PostExit, EnterExitStage.PostExit), exit(EnterExitStage.Visible, EnterExitStage.PostExit), exit(EnterExitStage.PostExit, EnterExitStage.Visible)))
        assertEquals(7, run(3, ValueProvider { 7 }))
        val popup = PopupHost().apply { parentLayoutCoordinates = ParentCoordinates { true } }
        // With the parent reporting true but no content size set yet, kind 19 still yields false;
        // it needs both conditions.
        assertEquals(false, run(19, popup))
        popup.popupContentSize = 5L
        assertEquals(true, run(19, popup))
        popup.parentLayoutCoordinates = ParentCoordinates { false }
        assertEquals(false, run(19, popup))
        val (a, b, c) = listOf("composable", "dialog", "composable").map { BackStackEntry(NavDestination(1).apply { navigatorName = it }) }
        // Kind 24 drops the entry whose navigator is "dialog" and keeps the rest in their original
        // order.
        assertEquals(listOf(a, c), run(24, e0_2(listOf(a, b, c))))
    }

    @Test fun invalidationsAndRefresh() {
        val counter = R0_2(3); val tracker = ChangeTracker(counter, 3)
        // Two runs move the counter from 3 to 4, so the second run leaves an unchanged tracker
        // alone.
        run(1, tracker); run(1, tracker)
        assertEquals(4, counter.s())
        var calls = 0
        // Of the three slots only the one holding true calls its callback, so calls becomes 1; the
        // slot with a null callback must not fail.
        run(4, SlotState(U0_2(true), { calls++ })); run(4, SlotState(U0_2(false), { calls++ })); run(4, SlotState(U0_2(false), null))
        val n = node(lookahead = true)
        run(7, n)
        assertTrue(n.layoutState.measureDelegate.invalidated && n.layoutState.lookaheadDelegate!!.invalidated)
        run(8, { s: Any? -> (s as LayerScope).apply { shape = RectangleShape; size = Size(10f, 20f) } })
        // Kind 8 runs the block on the shared LayerScope: a rectangle shape of size 10 by 20 gives
        // a rectangle outline from (0, 0) to (10, 20).
        assertEquals(Outline.Rectangle(Rect(0f, 0f, 10f, 20f)), LayerCoordinator.sharedScope.outline)
        val canvas = CanvasTarget()
        run(14, canvas); run(20, RefreshTarget { calls += 10 })
        assertTrue(canvas.drawInvalidated)
        // 1 from the slot callback plus 10 from the refresh target run by kind 20.
        assertEquals(11, calls)
    }

    @Test fun changedChildCountFlagsFullSlotsAndRequestsRemeasure() {
        // Base metadata word; a slot counts as full only where a byte of this word is cleared and
        // overwritten below.
        val empty = -0x7f7f7f7f7f7f7f80L
        // All 16 values are SlotStates, so any slot wrongly treated as full would also show up in
        // the forceRecompose check.
        val values = Array<Any?>(16) { SlotState(U0_2(true), null) }
        // full: word 0 byte 0 and word 1 byte 3, i.e. values[0] and values[11]
        val metadata = longArrayOf((empty and 0xffL.inv()) or 5L, (empty and (0xffL shl 24).inv()) or (7L shl 24), empty)
        val root = node(2); val same = node(2); val lookahead = node(2).apply { lookaheadRoot = this }
        // root has 2 children against known 1, same has 2 against known 2, and lookahead is its
        // own lookahead root with known 0 and no full slots.
        run(5, slots(root, 1, values, metadata)); run(5, slots(same, 2, values, metadata)); run(5, slots(lookahead, 0, arrayOfNulls(8), longArrayOf(empty)))
        assertEquals(listOf(0, 11), values.indices.filter { (values[it] as SlotState).forceRecompose })
        // A changed count requests a remeasure; on a lookahead root it marks lookahead as pending
        // instead of a normal measure.
        assertEquals(listOf(true, false, false, true), listOf(root.isMeasurePending(), same.isMeasurePending(), lookahead.isMeasurePending(), lookahead.layoutState.lookaheadPending))
    }

    @Test fun localsFlushTellsEachAttachedConsumerOnce() {
        val k1 = LocalKey(); val k2 = LocalKey()
        val removed = node(); val gone = node()
        // consumer is reachable both from the removed node (key k1) and through the inserted node
        // (key k2), yet must be told only once.
        val consumer = removed.chain.head.apply { isAttached = true; reads += k1; reads += k2 }
        val inserted = ElementNode().apply { isAttached = true; children += consumer }
        // reached only through detached nodes, one removed and one inserted
        val hidden = ElementNode().apply { isAttached = true; reads += k1; reads += k2 }
        gone.chain.head.children += hidden
        val detached = ElementNode().apply { children += hidden }
        // The lists are filled in pairs, each node matched with the key at the same position.
        val m = LocalsManager().apply {
            updateScheduled = true
            removedNodes.add(removed); removedKeys.add(k1); removedNodes.add(gone); removedKeys.add(k1); insertedNodes.add(inserted); insertedKeys.add(k2); insertedNodes.add(detached); insertedKeys.add(k2)
        }
        run(6, m)
        // inserted reads no keys, and hidden is reached only through detached nodes, so both stay
        // at 0.
        assertEquals(listOf(1, 0, 0), listOf(consumer, inserted, hidden).map { it.localsChanges })
        assertFalse(m.updateScheduled)
        // The flush empties all four lists and clears the scheduled flag, so a later flush starts
        // with nothing pending.
        assertEquals(0, m.removedNodes.size + m.removedKeys.size + m.insertedNodes.size + m.insertedKeys.size)
    }

    @Test fun scopeBlockTraceAndFileRelease() {
        val job = Job()
        // Kind 9 cancels the job behind the host's coroutine scope.
        run(9, ViewHost(CoroutineScope(job)))
        assertTrue(job.isCancelled)
        var ran = 0
        // Kind 11 invokes the lambda held in the ObjectRef's element.
        run(11, kotlin.jvm.internal.Ref.ObjectRef<() -> Unit>().apply { element = { ran++ } })
        val d = PositionedDispatcher(listOf({ ran++ })).apply { pending = Any() }
        run(12, d)
        // 1 from kind 11 and 1 from the positioned listener; the dispatcher also clears pending.
        assertEquals(2, ran)
        assertNull(d.pending)
        // A failing listener's exception reaches the caller, but the trace section is still
        // closed, as the next two checks show.
        assertThrows(IllegalStateException::class.java) { run(12, PositionedDispatcher(listOf({ throw IllegalStateException() }))) }
        assertTrue(ShadowTrace.getCurrentSections().isEmpty())
        assertEquals("OnPositionedDispatch", ShadowTrace.getPreviousSections().last())
        val file = File("data.preferences_pb")
        FileRegistry.activePaths += file.absolutePath
        run(13, file)
        // Kind 13 removes the file's absolute path from the registry's active set.
        assertFalse(file.absolutePath in FileRegistry.activePaths)
    }

    @Test fun preferencesFileInputAndVersion() {
        // A name ending in ".preferences_pb" gives back the absolute file.
        assertEquals(File("a.preferences_pb").absoluteFile, run(15, FileSource { File("a.preferences_pb") }))
        // No extension, the extension in upper case, and the bare name without the dot all throw
        // IllegalStateException.
        for (name in listOf("a", "a.PREFERENCES_PB", "preferences_pb")) assertThrows(IllegalStateException::class.java) { run(15, FileSource { File(name) }) }
        assertTrue(run(16, ViewRef(View(RuntimeEnvironment.getApplication()))) is InputMethodManager)
        // Kind 18 packs major, minor and patch into 64-bit and 32-bit steps: 1, 2, 3 gives 2^64 +
        // 2 × 2^32 + 3.
        assertEquals(BigInteger.ONE.shiftLeft(64) + BigInteger.valueOf(2L shl 32) + BigInteger.valueOf(3), run(18, ReleaseVersion(1, 2, 3)))
    }
}
