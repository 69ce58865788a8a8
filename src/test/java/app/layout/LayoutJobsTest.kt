/*
 * Covers the animation helpers chosen by integer kind: preset transforms, converters and specs,
 * the lookup that picks a tab indicator's size or slide spec for a transition segment, and
 * placement by kind in a 100-wide right-to-left area. Most of the file tests the flow collectors
 * built on `StateCollector`: distinct values, drop-while, context switching, collect-latest,
 * predicate-driven state writes and back-gesture progress. The coroutine tests run under
 * `runBlocking` and use `yield()` to order emissions against the blocks they start.
 */
package app.layout

import androidx.compose.animation.ContentTransform
import androidx.compose.runtime.*
import app.flow.*
import app.flows.*
import app.gesture.BackGesture
import app.graphics.*
import app.measure.*
import app.unit.IntSize
import kotlinx.coroutines.*
import kotlinx.coroutines.flow.*
import org.junit.Assert.*
import org.junit.Test
import kotlin.jvm.internal.Ref

class LayoutJobsTest {
    /**
     * The first argument to `PresetSpecs` is always 1 here; only the kind varies.
     */
    private fun preset(kind: Int, arg: Any?) = PresetSpecs(1, kind).invoke(arg)
    /**
     * The width goes in the high 32 bits and the height in the low 32 bits.
     */
    private fun size(w: Int, h: Int) = IntSize((w.toLong() shl 32) or h.toLong())

    @Test
    fun presetSpecsByKind() {
        val transform = preset(0, object : ContentTransitionScope {}) as ContentTransform
        val enter = (transform.targetContentEnter as EnterSpec).data
        // Kind 0 enters with a fade and a scale from the centre, both lasting 310 ms, given here
        // in nanoseconds.
        assertEquals(310_000_000L, (enter.fade!!.animationSpec as TweenSpec).getDurationNanos(0f, 1f, 0f))
        assertEquals(TransformOrigin.Center, enter.scale!!.transformOrigin)
        assertEquals(310_000_000L, enter.scale!!.animationSpec.getDurationNanos(0f, 1f, 0f))
        // The exit fade is shorter, at 90 ms.
        assertEquals(90_000_000L, (transform.initialContentExit as ExitSpec).data.fade!!.animationSpec.getDurationNanos(0f, 1f, 0f))
        // sRGB red in Oklab: L 0.628, a 0.225, b 0.126; alpha first.
        val red = preset(5, Color(1f, 0f, 0f, 0.5f)) as AnimationVector4D
        assertEquals(listOf(0.5f, 0.62796f, 0.22486f, 0.12585f).map { (it * 1000).toInt() }, listOf(red.v1, red.v2, red.v3, red.v4).map { (it * 1000).toInt() })
        val vector = preset(7, TransformOrigin(0.25f, 0.75f)) as AnimationVector2D
        // Kind 7 turns a transform origin into a two-component vector, and kind 8 turns it back.
        assertEquals(0.25f, vector.v1); assertEquals(0.75f, vector.v2)
        assertEquals(TransformOrigin(0.25f, 0.75f), preset(8, vector))
        assert(preset(9, TransitionSegment(1, 2)) is DampedSpringSpec)
        assertSame(DefaultOffsetAnimationSpec, preset(15, TransitionSegment(1, 2)))
        // These kinds map any double to 0.
        for (k in listOf(10, 12, 13)) assertEquals(0, preset(k, 5.5))
        for (k in listOf(11, 14)) assertEquals(IntSize(0L), preset(k, size(3, 4)))
        // Kind 16 keeps the width and sets the height to 0.
        assertEquals(size(100, 0), preset(16, size(100, 50)))
        assertEquals(true, preset(2, true))
        val any = Any()
        // Kinds 1, 2 and 6 return their argument unchanged.
        assertSame(any, preset(1, any)); assertSame(any, preset(6, any))
    }

    @Test
    fun tabIndicatorLookupPicksSpecBySegment() {
        val size = tween(10); val slide = tween(20)
        val node = EnterExitTransitionModifierNode(EnterTransitionImpl(TransitionData(slide = Slide(slide), changeSize = ChangeSize(size))), fadeOut(tween(5)))
        val out = tween(30)
        val shrink = EnterExitTransitionModifierNode(node.enter, ExitTransitionImpl(TransitionData(slide = Slide(out), changeSize = ChangeSize(out))))
        val entering = TransitionSegment(EnterExitState.PreEnter, EnterExitState.Visible)
        val exiting = TransitionSegment(EnterExitState.Visible, EnterExitState.PostExit)
        val idle = TransitionSegment(EnterExitState.Visible, EnterExitState.Visible)
        // Index 0 picks the size spec. It comes from the enter transition only on the entering
        // segment; every other segment falls back to the default size spec.
        assertEquals(listOf(size, DefaultSizeAnimationSpec, DefaultSizeAnimationSpec), listOf(entering, exiting, idle).map { TabIndicatorLookup(node, 0).invoke(it) })
        assertEquals(listOf(slide, DefaultOffsetAnimationSpec, DefaultOffsetAnimationSpec), listOf(entering, exiting, idle).map { TabIndicatorLookup(node, 1).invoke(it) })
        // When the exit side has its own specs, the exiting segment uses them for both size and
        // slide.
        assertEquals(listOf(out, out), listOf(0, 1).map { TabIndicatorLookup(shrink, it).invoke(exiting) })
    }

    @Test
    fun layoutMeasureActionPlacesByKind() {
        val area = PlacementArea(100, rtl = true)
        // Each triple gives a kind, the expected packed position and whether a layer is expected.
        // Kind 3 lands at x 90, which is the area width 100 minus the item width 10, in the high
        // half.
        for ((kind, pos, layered) in listOf(Triple(0, 0L, false), Triple(1, 0L, false), Triple(2, 0L, false), Triple(4, 0L, false), Triple(3, 90L shl 32, false), Triple(5, 0L, true), Triple(9, 0L, true))) {
            val item = MeasuredItem(10).apply { position = -1 }
            LayoutMeasureAction(item, kind).invoke(area)
            assertEquals(pos, item.position)
            assertEquals(layered, item.layerBlock != null)
        }
    }

    private class Sink : ValueCollector { val got = ArrayList<Any?>(); override suspend fun emit(value: Any?) { got.add(value) } }

    @Test
    fun stateCollectorOperators() = runBlocking {
        // Only consecutive repeats are dropped, so 1 comes back after 2.
        assertEquals(listOf(1, 2, 1), DistinctValues(flowOf(1, 1, 2, 2, 1)).toList())
        // Nulls are compared like any other value.
        assertEquals(listOf(null), DistinctValues(flowOf(null, null)).toList())
        val sink = Sink(); val asked = ArrayList<Any?>()
        val dropWhile = StateCollector(Ref.BooleanRef(), sink) { asked.add(it); (it as Int) < 3 }
        for (v in listOf(1, 2, 3, 1)) dropWhile.emit(v)
        // The predicate is asked only until it first fails, at 3. After that, every value passes
        // through without being asked, including the later 1.
        assertEquals(listOf(3, 1), sink.got); assertEquals(listOf(1, 2, 3), asked)
        val names = Sink()
        // The inner collector runs in the given context, so it sees the "inner" coroutine name.
        StateCollector(object : ValueCollector { override suspend fun emit(value: Any?) = names.emit(kotlin.coroutines.coroutineContext[CoroutineName]?.name) }, CoroutineName("inner")).emit(1)
        assertEquals(listOf("inner"), names.got)
        val log = ArrayList<String>()
        coroutineScope {
            val latest = StateCollector(Ref.ObjectRef<Any?>(), this) { v ->
                log.add("start $v")
                try { awaitCancellation() } finally { log.add("end $v") }
            }
            latest.emit("a"); yield()
            latest.emit("b")
            // The previous block has ended before emit returns.
            assertEquals(listOf("start a", "end a"), log); yield()
            assertEquals(listOf("start a", "end a", "start b"), log)
            // The last block is still suspended, so it is cancelled to let `coroutineScope`
            // return.
            coroutineContext[Job]!!.children.forEach { it.cancel() }
        }
    }

    /**
     * `Produced` holds whatever value is written to it, so the test can read it back.
     */
    private class Produced : p0_2 { var v: Any? = null; override fun getValue() = v; override fun setValue(value: Any?) { v = value } }

    @Test
    fun stateCollectorPredicateAndBackGesture() = runBlocking {
        val asked = ArrayList<Any?>()
        val predicate = U0_2({ a: Any?, b: Any? -> asked.add(listOf(a, b)); a == b })
        val transition = StateTransition(TransitionState(EnterExitState.Visible), U0_2(EnterExitState.PostExit))
        val sink = Produced()
        StateCollector(sink, transition, predicate, 0).emit(false)
        // Emitting false writes false without asking the predicate.
        assertEquals(false, sink.v); assertEquals(emptyList<Any?>(), asked)
        StateCollector(sink, transition, predicate, 0).emit(true)
        // Emitting true asks the predicate with the current and target states, Visible and
        // PostExit. They differ, so false is written.
        assertEquals(false, sink.v); assertEquals(listOf(EnterExitState.Visible, EnterExitState.PostExit), asked.removeAt(0))
        transition.states.currentState = EnterExitState.PostExit
        val job = launch { StateCollectSuspend(transition, predicate).invoke(sink) }
        yield(); job.cancel()
        // Once the current state is PostExit, the suspending collector asks about PostExit against
        // PostExit and writes true.
        assertEquals(true, sink.v); assertEquals(listOf(listOf(EnterExitState.PostExit, EnterExitState.PostExit)), asked)
        val entries = U0_2(listOf(1)); val swiping = U0_2(false); val progress = P0(0f)
        StateCollector(entries, swiping, progress).emit(BackGesture(0.4f))
        // With only one entry there is nothing to go back to, so swiping stays false.
        assertEquals(false, swiping.value)
        entries.value = listOf(1, 2)
        StateCollector(entries, swiping, progress).emit(BackGesture(0.4f))
        // With two entries, the gesture sets swiping and records its progress of 0.4.
        assertEquals(true, swiping.value); assertEquals(0.4f, progress.s())
    }
}
