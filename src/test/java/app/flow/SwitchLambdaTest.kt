/*
 * Drives SwitchLambda through each kind it handles; a SwitchLambda is a two-argument function
 * chosen by an integer kind and bound to a target. Most kinds either forward to a method on the
 * target, which the test checks through the last entry in Calls, or compute a value from packed
 * Long geometry that the test compares directly. The composition-related kinds act on recomposer,
 * observer and channel state, and the test checks that state afterwards. Each test builds fresh
 * targets, so the only thing shared between checks is Calls.last, which each check reads straight
 * after its own call.
 */
package app.flow

import androidx.compose.runtime.*
import app.ui.compose.SheetDraggable
import app.ui.compose.T0_2
import app.ui.compose.o1_2
import app.ui.compose.p1_2
import com.facebook.react.bridge.n_2
import com.reactnativestripesdk.addresssheet.AddressSheetView
import com.stripe.android.core.model.Country
import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata
import com.stripe.android.model.PaymentMethod
import com.stripe.android.paymentelement.embedded.content.*
import com.stripe.android.paymentsheet.addresselement.AddressDetails
import com.stripe.android.paymentsheet.model.PaymentSelection
import com.stripe.android.paymentsheet.verticalmode.DefaultManageScreenInteractor
import com.stripe.android.view.*
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.*
import org.junit.Test
import recorder.Calls
import java.text.Collator

class SwitchLambdaTest {
    private fun run(kind: Int, target: Any?, p1: Any?, p2: Any?) = SwitchLambda(kind, target).invoke(p1, p2)
    /**
     * An empty p_2 serves as the composer argument; only its identity is compared in the recorded
     * calls.
     */
    private val composer = object : p_2 {}
    /**
     * Packs two floats as their raw bits, x in the high 32 bits and y in the low 32; the mask
     * stops a negative y bit pattern from sign-extending over x.
     */
    private fun pack(x: Float, y: Float) = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)

    @Test fun restartThunksRerunTheirComposableWithUpdatedFlags() {
        for ((kind, target, name) in listOf(Triple(0, B.O_2(), "B.O_2.a"), Triple(2, o0.n_2.a, "I.m_2.a"), Triple(5, Z.f0_2(), "O.c0_2.h"),
            Triple(7, O.P0(), "O.P0.a"), Triple(11, k0.c_2(1, null, true), "k_2.e"))) {
            // Each restart kind returns Unit and records its target, the composer and a c_2.D
            // value. The incoming 9 is not forwarded as it is: every kind records c_2.D(1) except
            // kind 11, which records c_2.D(7).
            assertSame(Unit, run(kind, target, composer, 9))
            assertEquals(listOf(name, target, composer, c_2.D(if (kind == 11) 7 else 1)), Calls.last)
        }
        // Kind 1 forwards its two floats to F.N0_2 on the target and returns true rather than
        // Unit.
        val drag = F.P0(CoroutineScope(Dispatchers.Unconfined))
        assertEquals(true, run(1, drag, 1f, 2f)); assertEquals(listOf("F.N0_2", drag, 1f, 2f), Calls.last)
    }

    @Test fun offsetsPackAlignAndForward() {
        assertEquals(0xFFFFFFFFL, (run(3, o0.h_2(-3f), m1.l(1L), null) as m1.j_2).a)
        // Kind 4 keeps the packed space, 100 in the high half and 50 in the low, for left-to-right
        // layout; for right-to-left only 50 survives and the high half becomes 0.
        val end = o0.e_2(1f, 1f); val space = m1.l((100L shl 32) or 50L)
        assertEquals((100L shl 32) or 50L, (run(4, end, space, m1.m_2.Ltr) as m1.j_2).a)
        assertEquals(50L, (run(4, end, space, m1.m_2.Rtl) as m1.j_2).a)
        val pointer = O.u0_2()
        // Kind 6 ignores its first argument and passes the Long inside u0.b_2 to O.u0_2.e.
        run(6, pointer, null, u0.b_2(42L)); assertEquals(listOf("O.u0_2.e", pointer, 42L), Calls.last)
    }

    /**
     * Kind 9 writes its result into the state's value instead of returning it, so the helper reads
     * the packed X_2 back from there.
     */
    private fun origin(anchor: m1.k_2, bounds: m1.k_2): Long {
        val state = e0_2(null); run(9, state, anchor, bounds); return (state.value as v0.X_2).a
    }

    /**
     * The anchor's centre, 150, sits 100 into bounds that are 200 wide, which gives the expected
     * 0.5 on both axes.
     */
    @Test fun popupTransformOriginFromAnchorAndBounds() = assertEquals(pack(0.5f, 0.5f), origin(m1.k_2(100, 100, 200, 200), m1.k_2(50, 50, 250, 250)))

    @Test fun popupTransformOriginEdgeRules() {
        // An anchor of odd width, 100 to 201 in bounds 0 to 300, still gives exactly 0.5. Bounds
        // starting at or past the anchor's right edge give 0, bounds ending at its left edge give
        // 1, and zero-size bounds give 0.
        assertEquals(pack(0.5f, 0.5f), origin(m1.k_2(100, 100, 201, 201), m1.k_2(0, 0, 300, 300)))
        assertEquals(pack(0f, 0f), origin(m1.k_2(0, 0, 10, 10), m1.k_2(10, 10, 20, 20)))
        assertEquals(pack(1f, 1f), origin(m1.k_2(10, 10, 20, 20), m1.k_2(0, 0, 10, 10)))
        assertEquals(pack(0f, 0f), origin(m1.k_2(0, 0, 10, 10), m1.k_2(5, 5, 5, 5)))
    }

    /**
     * Builds a sheet with the given current and target values and runs kind 10 with the sheet
     * height in the low half of the size and 800 in the low half of the constraints; it returns
     * the new anchor map and the value the sheet settles to.
     */
    private fun settle(current: p1_2, target: p1_2, height: Long, anchored: Boolean = true, skipHalf: Boolean = false): Pair<Map<*, *>, Any?> {
        val draggable = SheetDraggable(U0_2(current), U0_2(target))
        // The expectations below show that with preset anchors kind 10 decides from the target
        // value, and without them it decides from the current value.
        if (anchored) draggable.anchors = T0_2(mapOf(p1_2.Hidden to 1f))
        val result = run(10, o1_2(draggable, skipHalf), m1.l((7L shl 32) or height), m1.a_2((1L shl 32) or 800L)) as Pair<*, *>
        return (result.first as T0_2).a to result.second
    }

    @Test fun modalSheetAnchorsAndSettledValue() {
        val (hidden, half, expanded) = listOf(p1_2.Hidden, p1_2.HalfExpanded, p1_2.Expanded)
        // With height 300 of 800, Hidden sits at 800 and Expanded at 800 - 300 = 500, and there is
        // no HalfExpanded anchor, so a current HalfExpanded value falls to Expanded.
        assertEquals(mapOf(hidden to 800f, expanded to 500f) to expanded, settle(expanded, hidden, 300L, anchored = false))
        assertEquals(expanded, settle(half, expanded, 300L, anchored = false).second)
        // With height 600, HalfExpanded appears at 800 / 2 = 400 and Expanded moves to 200. An
        // Expanded target then settles to HalfExpanded unless skipHalf removes that anchor, and
        // height 0 leaves only Hidden.
        assertEquals(mapOf(hidden to 800f, half to 400f, expanded to 200f) to half, settle(expanded, expanded, 600L))
        assertEquals(expanded, settle(hidden, half, 600L, skipHalf = true).second)
        assertEquals(mapOf(hidden to 800f) to hidden, settle(expanded, expanded, 0L))
        assertEquals(hidden, settle(expanded, hidden, 600L).second)
    }

    @Test fun slotReleaseVisitorHandlesEveryMatchingType() {
        val holder = k0.i_2()
        val observer = object : k_2 {}
        // Kind 12 adds a plain k_2 to holder.h's set and records it in f. An object that is also a
        // D0_2 is additionally put in released, and an s0_2 has its d callback cleared.
        run(12, holder, 0, observer)
        assertTrue(holder.h!!.b.contains(observer)); assertEquals(listOf<Any?>(observer), holder.f)
        val both = object : k_2, D0_2 {}
        run(12, holder, 0, both)
        assertEquals(listOf<Any?>(observer, both), holder.f); assertEquals(listOf<Any?>(both), holder.released)
        val scope = s0_2().apply { d = { _, _ -> null } }
        run(12, holder, 0, scope); assertNull(scope.d)
    }

    /**
     * A state object whose q answer is fixed, so it acts as read or unread regardless of reader
     * kind.
     */
    class Obj(private val reads: Boolean) : m0.u_2() { override fun q(readerKind: Int) = reads }

    @Test fun recomposerApplyObserverQueuesFromIdleAndResumesAfterTheLock() {
        val recomposer = A0_2()
        val resumed = ArrayList<Boolean>()
        // The continuation records whether recomposer.b is locked when it is resumed, which shows
        // whether resumption happens after the lock is released.
        recomposer.c = object : n7.k_2 { override fun resumeWith(value: Any?) { resumed += Thread.holdsLock(recomposer.b) } }
        val unread = Obj(false); val read = Obj(true)
        // Before the recomposer reaches Idle, kind 13 neither queues the changes nor resumes
        // anything.
        run(13, recomposer, setOf("a", unread, read), null)
        assertTrue(recomposer.g.isEmpty()); assertTrue(resumed.isEmpty())
        recomposer.t.updateState(null, u0_2.Idle)
        // Once the recomposer is Idle, kind 13 drops the unread Obj, keeps plain values and
        // resumes the waiting continuation once, outside the lock. It accepts both the wrapped
        // e0.h_2 set and a plain Set.
        run(13, recomposer, e0.h_2(e0.g_2(listOf("a", unread, read))), null)
        assertEquals(setOf("a", read), recomposer.g); assertEquals(listOf(false), resumed)
        recomposer.g.clear()
        run(13, recomposer, setOf("a", unread, read), null)
        assertEquals(setOf("a", read), recomposer.g)
    }

    @Test fun snapshotFlowObserverSendsOnlyWhenAnElementQualifies() {
        val channel = p7.e_2()
        val quiet = e0.h_2(e0.g_2(listOf(Obj(false), Obj(false))))
        // Kind 14 sends the changed set only when some element is not an Obj, or is an Obj that
        // reports being read; sets where every element is unread, and empty sets, send nothing.
        run(14, channel, quiet, null); run(14, channel, setOf(Obj(false)), null); run(14, channel, emptySet<Any>(), null)
        assertTrue(channel.channel.tryReceive().isFailure)
        val loud = e0.h_2(e0.g_2(listOf(Obj(false), Obj(true), "x")))
        run(14, channel, loud, null); run(14, channel, setOf("x", "y"), null)
        // Qualifying sets arrive as the same instances and in call order.
        assertSame(loud, channel.channel.tryReceive().getOrNull()); assertEquals(setOf("x", "y"), channel.channel.tryReceive().getOrNull())
        assertTrue(channel.channel.tryReceive().isFailure)
    }

    @Test fun delimiterSearches() {
        // Kind 23 returns the earliest match as a pair of index and delimiter length; when two
        // delimiters match at the same index the one listed first wins, so "ab" beats "a".
        assertEquals(Pair(0, 2), run(23, listOf(", "), ", b", 0))
        assertEquals(Pair(1, 2), run(23, listOf("ab", "a"), "xab", 0))
        // A negative start is read as 0 and any CharSequence is searched, while a start past the
        // end gives null.
        assertEquals(Pair(1, 2), run(23, listOf("ab", "a"), StringBuilder("xab"), -5))
        assertNull(run(23, listOf("ab", "a"), "xab", 9))
        // Kind 24 takes the earliest position in the text rather than the first char listed, so
        // 'a' at 0 beats 'c'.
        assertEquals(Pair(0, 1), run(24, charArrayOf('c', 'a'), "abc", 0))
        assertNull(run(24, charArrayOf('z'), "abc", 0))
    }

    /**
     * Posted callbacks land in the given list; c returns the fixed drained flag, which decides
     * whether kind 25 posts.
     */
    class Observer(private val drained: Boolean, posted: MutableList<Any?>) : m0.r_2({ posted += it }) { override fun c() = drained }

    @Test fun changeSetsMergedAndCallbackPostedWhenAsked() {
        val posted = ArrayList<Any?>(); val observer = Observer(false, posted)
        val one = setOf(1); val two = setOf(2); val three = setOf(3)
        // Kind 25 stores the first change set as it is, turns the second into a list of both and
        // appends later sets to that list; nothing is posted while c returns false.
        run(25, observer, one, null); assertSame(one, observer.b.get())
        run(25, observer, two, null); assertEquals(listOf(one, two), observer.b.get())
        run(25, observer, three, null); assertEquals(listOf(one, two, three), observer.b.get())
        assertTrue(posted.isEmpty())
        observer.b.set("odd")
        // Any other kind of value in b makes kind 25 throw rather than overwrite it.
        assertEquals("Unexpected notification", assertThrows(IllegalStateException::class.java) { run(25, observer, one, null) }.message)
        val draining = Observer(true, posted)
        run(25, draining, one, null)
        // When c returns true, a single a_2 callback is posted carrying 17 and the observer.
        val callback = posted.single() as com.stripe.android.uicore.elements.bottomsheet.a_2
        assertEquals(17, callback.a); assertSame(draining, callback.b)
    }

    class Element(private val key: Any) : R6.g_2 { override fun getKey() = key }
    /**
     * Child reports the given job as its parent, which gives kind 27 a parent chain to walk.
     */
    class Child(parent: n7.e0_2?) : s7.p_2() { init { parentHandle = object : n7.n_2 { override fun getParent() = parent } } }

    @Test fun flowContextCheckCountsMatchingElements() {
        val name = Element("name"); val job = n7.l0_2()
        val collector = r7.x_2(r7.x_2.Context(name, job))
        // Kind 27 adds one to the count for an element that is the same instance as the
        // collector's element with that key, and returns Int.MIN_VALUE when the key matches but
        // the instance differs.
        assertEquals(4, run(27, collector, 3, name))
        assertEquals(Int.MIN_VALUE, run(27, collector, 3, Element("name")))
        // A job element also counts when it is the collector's job or reaches it through its
        // parents, here two levels up; a chain that ends at another job throws the flow-invariant
        // error.
        assertEquals(4, run(27, collector, 3, job))
        assertEquals(4, run(27, collector, 3, Child(Child(job))))
        val stray = assertThrows(IllegalStateException::class.java) { run(27, collector, 3, Child(n7.l0_2())) }
        assertTrue(stray.message!!.startsWith("Flow invariant is violated:\n\t\tEmission from another coroutine is detected."))
        // A parentless child leaves the count at 3 when the collector has no job, and the
        // collector's own job counts as a match.
        assertEquals(3, run(27, r7.x_2(r7.x_2.Context(name)), 3, Child(null)))
        val scoped = Child(null); assertEquals(4, run(27, r7.x_2(r7.x_2.Context(scoped)), 3, scoped))
    }

    private fun forward(kind: Int, name: String, target: Any?, p1: Any?, p2: Any?) {
        // The recorded call must list the method name, then the target and both arguments
        // unchanged and in order.
        run(kind, target, p1, p2); assertEquals(listOf(name, target, p1, p2), Calls.last)
    }

    @Test fun forwardsReachTheirTargetsInOrder() {
        forward(15, "AddressSheetView.a", AddressSheetView(), n_2(), AddressDetails())
        forward(16, "DefaultEmbeddedContentHelper.l", DefaultEmbeddedContentHelper(), PaymentSelection(), true)
        forward(17, "DefaultEmbeddedWalletsHelper.b", PaymentMethodMetadata(), false, "w")
        forward(18, "DefaultManageScreenInteractor.a", DefaultManageScreenInteractor(), listOf(1), "m")
        // A null first argument is forwarded as null rather than rejected.
        forward(19, "CardFormView.g", CardFormView(), null, CardWidgetViewModel())
        forward(20, "CardInputWidget.m", CardInputWidget(), null, CardWidgetViewModel())
        forward(21, "CardMultilineWidget.f", CardMultilineWidget(), null, CardWidgetViewModel())
        forward(22, "CardNumberEditText.e", CardNumberEditText(), null, CardWidgetViewModel())
        forward(26, "CountryUtils.b", Collator.getInstance(), Country(), Country())
        forward(28, "CustomerSheetUtilsKt.a", PaymentMethod(), PaymentMethod(), PaymentMethod())
    }
}
