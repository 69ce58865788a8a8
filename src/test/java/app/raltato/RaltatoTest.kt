package app.raltato

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.foundation.interaction.*
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.*
import androidx.compose.ui.graphics.Matrix
import androidx.compose.ui.layout.*
import androidx.compose.ui.platform.WindowInfo
import androidx.compose.ui.text.*
import androidx.compose.ui.text.input.*
import androidx.compose.ui.unit.IntSize
import androidx.lifecycle.viewmodel.CreationExtras
import app.content.ContentScope
import app.layout.CoordinatesTransform
import app.selection.TextSelectionManager
import app.verification.VerificationState
import com.stripe.android.financialconnections.features.linkstepupverification.LinkStepUpVerificationState
import com.stripe.android.link.injection.NativeLinkComponent
import com.stripe.android.link.model.LinkAccount
import kotlinx.coroutines.*
import org.junit.Assert.*
import org.junit.Test
import recorder.Calls

/**
 * Tests StepUpVerificationFunction in its positioned-text-field form and in its forwarding forms,
 * the press start, end and gesture effects, and the input-session effect. Coords and Platform are
 * fakes: the coordinates map the window one to one but shift x by 100 toward the root, and the
 * platform service logs what it hears. Calls records the last call a function forwards to, so each
 * test checks forwarded names and arguments in order. The press and session tests run under
 * runBlocking and yield so that launched collectors and effects can run.
 */
class RaltatoTest {
    /**
     * localToRoot adds 100 to x, and localBoundingBoxOf returns the source's full size, so
     * expected rects can be worked out by hand.
     */
    private class Coords(val w: Int, val h: Int, var attached: Boolean = true) : LayoutCoordinates {
        override val size get() = IntSize(w, h)
        override val providedAlignmentLines get() = emptySet<AlignmentLine>()
        override val parentLayoutCoordinates: LayoutCoordinates? get() = null
        override val parentCoordinates: LayoutCoordinates? get() = null
        override val isAttached get() = attached
        override fun windowToLocal(relativeToWindow: Offset) = relativeToWindow
        override fun localToWindow(relativeToLocal: Offset) = relativeToLocal
        override fun localToRoot(relativeToLocal: Offset) = relativeToLocal + Offset(100f, 0f)
        override fun localPositionOf(sourceCoordinates: LayoutCoordinates, relativeToSource: Offset) = relativeToSource
        override fun localBoundingBoxOf(sourceCoordinates: LayoutCoordinates, clipBounds: Boolean) =
            Rect(0f, 0f, (sourceCoordinates as Coords).w.toFloat(), sourceCoordinates.h.toFloat())
        override fun get(alignmentLine: AlignmentLine) = AlignmentLine.Unspecified
    }

    private class Platform : PlatformTextInputService {
        val log = ArrayList<List<Any?>>()
        override fun startInput(value: TextFieldValue, imeOptions: ImeOptions, onEditCommand: (List<EditCommand>) -> Unit, onImeActionPerformed: (ImeAction) -> Unit) { log.add(listOf("start", value)) }
        override fun stopInput() { log.add(listOf("stop")) }
        override fun showSoftwareKeyboard() {}
        override fun hideSoftwareKeyboard() {}
        override fun updateState(oldValue: TextFieldValue?, newValue: TextFieldValue) {}
        override fun notifyFocusedRect(rect: Rect) { log.add(listOf("rect", rect)) }
        override fun updateTextLayoutResult(textFieldValue: TextFieldValue, offsetMapping: OffsetMapping, textLayoutResult: TextLayoutResult, textFieldToRootTransform: (Matrix) -> Unit, innerTextFieldBounds: Rect, decorationBoxBounds: Rect) =
            log.add(listOf("layout", textFieldValue, textLayoutResult, (textFieldToRootTransform as CoordinatesTransform).kind, innerTextFieldBounds, decorationBoxBounds)).let {}
    }

    /**
     * The result is created without running a constructor and is compared only by identity.
     */
    private val layout: TextLayoutResult = sun.misc.Unsafe::class.java.getDeclaredField("theUnsafe").let { it.isAccessible = true; it.get(null) as sun.misc.Unsafe }
        .allocateInstance(TextLayoutResult::class.java) as TextLayoutResult

    @Test
    fun positionedTextFieldUpdatesHandlesToolbarAndSession() {
        val state = CoreTextFieldState()
        val proxy = object : TextLayoutProxy(layout) { override fun boundingBox(offset: Int) = Rect(offset.toFloat(), 0f, offset + 1f, 10f) }
        state.layoutResult = proxy
        val manager = TextSelectionManager()
        var focused = true
        val window = object : WindowInfo { override val isWindowFocused get() = focused }
        val value = TextFieldValue("abc", TextRange(2))
        val inner = Coords(50, 20)
        Calls.record("none")
        // Without focus or a session the callback still stores the coordinates on the state and
        // the proxy.
        StepUpVerificationFunction(state, false, window, manager, value, OffsetMapping.Identity).invoke(inner)
        assertSame(inner, state.layoutCoordinates); assertSame(inner, proxy.innerTextFieldCoordinates)
        // Nothing is forwarded, so the marker recorded before stays last.
        assertEquals(listOf("none"), Calls.last)
        val platform = Platform()
        // Opening the session logs "start" as the first platform entry, so the callback's entries
        // begin at index 1.
        state.inputSession = TextInputService(platform).startInput(value, ImeOptions.Default, {}, {})
        state.hasFocus = true; state.handleState = TextHandleState.Selection; state.showFloatingToolbar = true
        proxy.decorationBoxCoordinates = Coords(60, 30)
        val f = StepUpVerificationFunction(state, true, window, manager, value, OffsetMapping.Identity)
        assertEquals(Unit, f.invoke(inner))
        // With focus, a session, a Selection handle and the toolbar flag set, both the toolbar and
        // the cursor handle are shown.
        assertTrue(manager.toolbarShown); assertTrue(state.showCursorHandle)
        assertEquals(listOf("b_2.Q", manager, false), Calls.last)
        // boundingBox(2) is (2, 0, 3, 10), moved 100 along x by localToRoot.
        assertEquals(listOf("rect", Rect(102f, 0f, 103f, 10f)), platform.log[1])
        // Transform kind 2, then the inner field bounds at 50 by 20 and the decoration box at 60
        // by 30.
        assertEquals(listOf("layout", value, layout, 2, Rect(0f, 0f, 50f, 20f), Rect(0f, 0f, 60f, 30f)), platform.log[2])
        state.hasFocus = false
        var before = platform.log.size
        for ((toolbar, windowFocused) in listOf(true to false, false to true)) {
            state.showFloatingToolbar = toolbar; focused = windowFocused
            StepUpVerificationFunction(state, true, window, manager, TextFieldValue("abc", TextRange(0, 2)), OffsetMapping.Identity).invoke(inner)
            // Without focus, neither the toolbar flag nor window focus can keep the toolbar or
            // cursor handle showing.
            assertFalse(manager.toolbarShown || state.showCursorHandle)
        }
        // Without focus the input service hears nothing.
        assertEquals(before, platform.log.size)
        state.hasFocus = true; state.handleState = TextHandleState.Cursor; inner.attached = false
        before = platform.log.size
        // With the inner coordinates detached, only the focused rect is sent and no layout update
        // follows.
        f.invoke(inner)
        assertEquals(listOf("b_2.Q", manager, true), Calls.last)
        assertEquals(listOf("rect"), platform.log.drop(before).map { it[0] })
    }

    @Test
    fun stepUpContentAndViewModelForwardTheirArgumentsInOrder() {
        val payload = LinkStepUpVerificationState.Payload(); val verification = object : VerificationState {}
        val shown = mutableStateOf(false); val done = {}; val scope = object : ContentScope {}
        StepUpVerificationFunction(payload, verification, true, null, shown, done, 1).invoke(scope)
        // Each argument is forwarded unchanged and in order, with the content scope last.
        assertEquals(listOf("linkstepupverification.j", payload, verification, true, null, shown, done, scope), Calls.last)
        val component = NativeLinkComponent(); val account = LinkAccount(); val primary = {}; val secondary = {}; val onResult = { _: Any? -> }
        StepUpVerificationFunction(component, account, false, primary, secondary, onResult, 5).invoke(CreationExtras.Empty)
        assertEquals(listOf("VerificationViewModel.Companion.a", component, account, false, primary, secondary, onResult, CreationExtras.Empty), Calls.last)
    }

    @Test
    fun pressEffectsEmitInOrder() = runBlocking {
        val source = MutableInteractionSource()
        val seen = ArrayList<Interaction>()
        // Started undispatched so the collector subscribes before the first press is emitted.
        val collector = launch(start = CoroutineStart.UNDISPATCHED) { source.interactions.collect { seen.add(it) } }
        val state = mutableStateOf<PressInteraction.Press?>(null)
        pressStartEffect(state, Offset(1f, 2f), source).invoke(this)
        val first = state.value!!
        // A second start while a press is held cancels the first press before it emits the new
        // one.
        pressStartEffect(state, Offset(3f, 4f), source).invoke(this)
        val second = state.value!!
        pressEndEffect(state, true, source).invoke(this)
        // The second end finds no press in the state and emits nothing.
        pressEndEffect(state, true, source).invoke(this)
        assertNull(state.value)
        val gesture = object : PressGestureScope {
            override val density = 1f
            override val fontScale = 1f
            override suspend fun awaitRelease() {}
            override suspend fun tryAwaitRelease() = false
        }
        // tryAwaitRelease returns false, so the handler's press at (5, 6) ends in a Cancel rather
        // than a Release.
        pressGestureHandler(this, state, source).invoke(gesture, Offset(5f, 6f))
        yield(); assertNull(state.value)
        // With no interaction source the press is stored in the state but nothing is emitted,
        // which is why only six interactions are seen.
        pressStartEffect(state, Offset(7f, 8f), null).invoke(this)
        assertEquals(Offset(7f, 8f), state.value!!.pressPosition)
        yield(); collector.cancel()
        assertEquals(listOf("Press", "Cancel", "Press", "Release", "Press", "Cancel"), seen.map { it::class.simpleName })
        // The Cancel and the Release refer to the exact presses they end.
        assertSame(first, (seen[1] as PressInteraction.Cancel).press)
        assertSame(second, (seen[3] as PressInteraction.Release).press)
        assertEquals(Offset(5f, 6f), (seen[4] as PressInteraction.Press).pressPosition)
    }

    @Test
    fun inputSessionEffectOpensAndEndsTheSession() = runBlocking {
        val platform = Platform()
        val state = CoreTextFieldState().apply { hasFocus = true }
        val manager = TextSelectionManager(TextFieldValue("hey"))
        val effect = inputSessionEffect(state, mutableStateOf(true), TextInputService(platform), manager, ImeOptions.Default)
        // Undispatched so the effect opens the session before the first check.
        val job = launch(start = CoroutineStart.UNDISPATCHED) { effect() }
        yield()
        assertEquals(listOf(listOf("start", manager.value)), platform.log)
        assertTrue(state.inputSession!!.isOpen)
        job.cancel(); job.join()
        // Cancelling the effect closes the session: the field is cleared and the platform hears
        // "stop".
        assertNull(state.inputSession)
        assertEquals(listOf("stop"), platform.log.last())
    }
}
