/*
 * Tests DispatchingFunction, which chooses its behaviour from an integer kind and up to three
 * arguments, then runs it on invoke. Its branches cover scroll settling, rect relocation, link
 * clicks, lazy layout wiring, a group scan, swapped composer state and many forwarding calls.
 * Pending requests resume through a continuation that records their name, and Calls captures
 * forwarded calls, so each test checks results and their order.
 */
package app.scroll

import androidx.compose.runtime.*
import changes.ChangeList
import com.facebook.react.bridge.f_2
import com.reactnativestripesdk.utils.StripeUIManager
import com.stripe.android.core.networking.*
import com.stripe.android.financialconnections.model.*
import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata
import com.stripe.android.paymentelement.WalletButtonsViewClickHandler
import com.stripe.android.paymentsheet.*
import com.stripe.android.paymentsheet.ui.WalletButtonsContent
import com.stripe.android.paymentsheet.ui.WalletButtonsInteractor.WalletButton
import com.stripe.android.paymentsheet.verticalmode.ManageScreenInteractor
import com.stripe.android.paymentsheet.viewmodels.BaseSheetViewModel
import geometry.Rect
import org.junit.Assert.*
import org.junit.Test
import recorder.Calls
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext

class DispatchingFunctionTest {
    private fun run(p: Any?, s: Any?, t: Any?, i: Int) = DispatchingFunction(p, s, t, i).invoke()
    private val resumed = ArrayList<String>()
    /**
     * Resuming the continuation records the request's name, so the test sees which requests
     * finished and in what order.
     */
    private fun request(name: String, rect: Rect?) = PendingRequest({ rect }, object : Continuation<Unit> {
        override val context = EmptyCoroutineContext
        override fun resumeWith(result: Result<Unit>) { resumed += name }
    })
    // a vertical scroller with a 100 x 100 viewport
    private fun scroller(vararg requests: PendingRequest) =
        ContentScroller(RequestQueue(vectors.PendingVector().apply { requests.forEach { add(it) } }), true, ScrollMetrics()).apply { size = (100L shl 32) or 100L }

    @Test fun settleResumesVisibleRequestsAndStoresRemainingOffset() {
        val holder = OffsetHolder().apply { value = 5f }
        // Sets needsRetry and the focused bounds, runs kind 0, and returns the retry flag with the
        // stored offset.
        fun settle(s: ContentScroller, focus: Rect?) = s.apply { needsRetry = true; focusedBounds = focus; run(this, holder, ScrollMetrics(), 0) }.let { listOf(it.needsRetry, holder.value) }
        val s = scroller(request("below", Rect(0f, 150f, 10f, 170f)), request("visible", Rect(0f, 10f, 10f, 20f)), request("gone", null))
        // The stored 70 is the remaining request's bottom at 170 minus the 100 viewport, and
        // needsRetry is cleared.
        assertEquals(listOf(false, 70f), settle(s, Rect(0f, 0f, 10f, 10f)))
        // Requests without bounds or already visible are resumed, working from the end of the
        // queue backwards.
        assertEquals(listOf("gone", "visible"), resumed)
        // The request below the viewport stays queued.
        assertEquals(1, s.queue.requests.size)
        // With no requests, focus above the viewport stores its top of −30 and keeps needsRetry
        // set.
        assertEquals(listOf(true, -30f), settle(scroller(), Rect(0f, -30f, 10f, -10f)))
        // Without focused bounds the offset is 0.
        assertEquals(listOf(true, 0f), settle(scroller(), null))
    }

    @Test fun childRectIsMovedByTheRelocationOffset() {
        val requester = relocation.Requester(scroller())
        // A child at 150..170 in a 100-tall viewport is moved up 70 to end at 100.
        assertEquals(Rect(0f, 80f, 10f, 100f), run(requester, null, pointer.Request { Rect(0f, 150f, 10f, 170f) }, 2))
        assertNull(run(requester, null, pointer.Request { null }, 2))
        val across = relocation.Requester(ContentScroller(RequestQueue(vectors.PendingVector()), false, ScrollMetrics()).apply { size = (100L shl 32) or 100L })
        // The horizontal scroller moves along x instead.
        assertEquals(Rect(80f, 0f, 100f, 10f), run(across, null, pointer.Request { Rect(150f, 0f, 170f, 10f) }, 2))
        requester.scroller!!.size = 0L
        // An unsized scroller throws IllegalStateException.
        assertThrows(IllegalStateException::class.java) { run(requester, null, pointer.Request { Rect(0f, 0f, 1f, 1f) }, 2) }
    }

    @Test fun linkClicksGoToTheirCallbackOrTheOpener() {
        val seen = ArrayList<Any?>()
        val callback = text.Callback { seen += it }
        val opener = platform.UriOpener { seen += it; if (it == "bad") throw IllegalArgumentException() else if (it == "broken") throw IllegalStateException() }
        fun click(event: Any?) = run(textfield.Linker(), text.Envelope(event), opener, 3)
        val withCallback = text.UriEvent("a", callback); val action = text.ActionEvent(callback)
        listOf(withCallback, text.UriEvent("b", null), text.UriEvent("bad", null), action, text.ActionEvent(null), object : text.Event {}).forEach { click(it) }
        // A link with a callback goes to its callback, and a plain link goes to the opener;
        // IllegalArgumentException from the opener is swallowed, and actions without a callback
        // and unknown events are ignored.
        assertEquals(listOf(withCallback, "b", "bad", action), seen)
        // Any other exception from the opener reaches the caller.
        assertThrows(IllegalStateException::class.java) { click(text.UriEvent("broken", null)) }
    }

    @Test fun lazyItemProviderAndSlotScan() {
        val state = lazy.LazyState()
        val range = ranges.IndexRange()
        val host = lazy.Host(lazy.ScrollPosition(androidx.compose.foundation.lazy.layout.G_2(range)))
        val content = lazy.Content()
        val layout = run(H_2 { state }, host, content, 1) as lazy.Layout
        val map = layout.keyIndexMap as androidx.compose.foundation.lazy.layout.Y_2
        // The layout keeps host, state and content, and its key index map takes the host's range
        // and the same state.
        assertEquals(listOf(host, state, content, range, state), listOf(layout.host, layout.state, layout.content, map.range, map.state))
        // Each run builds a new layout.
        assertNotSame(layout, run(H_2 { state }, host, content, 1))

        // groups root(1) > mid(2) > {other(3), leaf(7)}; the anchor moves the writer from group 2 to leaf
        val writer = K0_2().apply { t = 2; keys.addAll(listOf(1, 2, 3, 7)); data.addAll(listOf("root", "mid", "other", "leaf")); parents.addAll(listOf(-1, 0, 1, 1)) }
        val asked = ArrayList<Int?>()
        // Each item is shown as data:key, and asked records the argument GroupSources receives on
        // each call.
        fun scan(anchor: b_2?, vararg sources: String) = (run(anchor, writer, changes.GroupSources { asked += it; sources.map { entries.Item(it, 0) } }, 16) as List<*>)
            .map { (it as entries.Item).let { i -> "${i.data}:${i.key}" } }
        assertEquals(listOf("leaf:7", "mid:2", "root:1", "null:7", "s2:0"), scan(b_2(3), "s1", "s2"))
        // Without an anchor the scan starts from the writer's current group, again the leaf, and
        // walks up to the root.
        assertEquals(listOf("leaf:7", "mid:2", "root:1"), scan(null))
        writer.keys[3] = null
        // A null key is shown as null.
        assertEquals(listOf("leaf:null", "mid:2", "root:1", "s1:0"), scan(null, "s1"))
        writer.t = 4
        // With t at 4, past the four groups, only the source entry remains.
        assertEquals(listOf("s1:0"), scan(null, "s1"))
        assertEquals(listOf(7, 7, null, null), asked)
    }

    @Test fun movableContentRunsInsideTheSwappedComposerState() {
        val list = ChangeList(); val g0 = G0_2()
        val oldList = ChangeList(); val oldG0 = G0_2(); val oldO = intArrayOf(1); val oldV = records.Records()
        val composer = u_2().apply { M.value = oldList; G = oldG0; o = oldO; v = oldV }
        val seen = ArrayList<Any?>()
        val content = b0_2({ p, c, _ -> c as u_2; seen.addAll(listOf(p, c.M.value, c.G, c.o, c.v, c.M.enabled)); "done" }, "param")
        // During the call the composer holds the new list and G0_2, with o and v cleared and the
        // list disabled, as seen records.
        assertEquals("done", DispatchingFunction(composer, list, g0, content).invoke())
        assertEquals(listOf("param", list, g0, null, null, false), seen)
        val before = listOf(oldList, oldG0, oldO, oldV, true)
        assertEquals(before, listOf(composer.M.value, composer.G, composer.o, composer.v, composer.M.enabled))
        assertThrows(IllegalStateException::class.java) { DispatchingFunction(composer, list, g0, b0_2({ _, _, _ -> throw IllegalStateException() }, null)).invoke() }
        // The previous state comes back even when the content throws.
        assertEquals(before, listOf(composer.M.value, composer.G, composer.o, composer.v, composer.M.enabled))
    }

    @Test fun otherBranchesForwardTheirArgumentsInOrder() {
        val block = { value: Any? -> value }; val wallet = WalletButtonsContent(); val click = WalletButtonsViewClickHandler()
        val cases = listOf(
            5 to listOf("id", androidx.fragment.app.N_2(), f_2()), 6 to listOf(DefaultStripeNetworkClient(), StripeRequest(), File("f")),
            7 to listOf(null, block, PartnerAccount()), 8 to listOf(null, null, lazy.Host(lazy.ScrollPosition(null))), 9 to listOf(ui.Handle(), block, FinancialConnectionsInstitution()),
            10 to listOf(wallet, WalletButton.GooglePay(), click), 11 to listOf(wallet, WalletButton.Link(), click), 12 to listOf(wallet, WalletButton.ShopPay(), click),
            13 to listOf(BaseSheetViewModel(), PaymentMethodMetadata(), CustomerStateHolder()), 14 to listOf(U0_2(1), ManageScreenInteractor(), DisplayableSavedPaymentMethod()),
            15 to listOf({ _: Any?, _: Any? -> null }, null, null), 17 to listOf(StripeUIManager(), f_2(), 5L),
        )
        // Each case forwards its three arguments in order, and the forwarded name is collected.
        val names = cases.map { (kind, args) -> run(args[0], args[1], args[2], kind); assertEquals(args, Calls.last.drop(1)); Calls.last[0] }
        assertEquals(listOf("StripeSdkModule.e", "DefaultStripeNetworkClient.a", "AccountItemKt.c", "InstitutionPickerScreenKt.b", "InstitutionPickerScreenKt.j", "WalletButtonsContent.b", "WalletButtonsContent.h",
            "WalletButtonsContent.i", "DefaultPaymentMethodVerticalLayoutInteractor.Companion.a", "ManageScreenUIKt.d", "StateFlowsKt.b", "StripeUIManager.a"), names)
    }
}
