package app.scroll

import geometry.Rect
import org.junit.Assert.*
import org.junit.Test
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext

class DispatchingFunctionTest {
    private fun run(p: Any?, s: Any?, t: Any?, i: Int) = DispatchingFunction(p, s, t, i).invoke()
    private val resumed = ArrayList<String>()
    private fun request(name: String, rect: Rect?) = PendingRequest({ rect }, object : Continuation<Unit> {
        override val context = EmptyCoroutineContext
        override fun resumeWith(result: Result<Unit>) { resumed += name }
    })
    // a vertical scroller with a 100 x 100 viewport
    private fun scroller(vararg requests: PendingRequest) =
        ContentScroller(RequestQueue(vectors.PendingVector().apply { requests.forEach { add(it) } }), true, ScrollMetrics()).apply { size = (100L shl 32) or 100L }

    @Test fun settleResumesVisibleRequestsAndStoresRemainingOffset() {
        val s = scroller(request("below", Rect(0f, 150f, 10f, 170f)), request("visible", Rect(0f, 10f, 10f, 20f)), request("gone", null))
        s.needsRetry = true
        s.focusedBounds = Rect(0f, 0f, 10f, 10f)
        val holder = OffsetHolder().apply { value = 5f }
        run(s, holder, ScrollMetrics(), 0)
        assertEquals(listOf("gone", "visible"), resumed)
        assertEquals(1, s.queue.requests.size)
        assertFalse(s.needsRetry)
        assertEquals(70f, holder.value, 0f)
        val offscreenFocus = scroller().apply { needsRetry = true; focusedBounds = Rect(0f, -30f, 10f, -10f) }
        run(offscreenFocus, holder, ScrollMetrics(), 0)
        assertTrue(offscreenFocus.needsRetry)
        assertEquals(-30f, holder.value, 0f)
        val noFocus = scroller().apply { needsRetry = true }
        run(noFocus, holder, ScrollMetrics(), 0)
        assertTrue(noFocus.needsRetry)
        assertEquals(0f, holder.value, 0f)
    }

    @Test fun childRectIsMovedByTheRelocationOffset() {
        val requester = relocation.Requester(scroller())
        assertEquals(Rect(0f, 80f, 10f, 100f), run(requester, null, pointer.Request { Rect(0f, 150f, 10f, 170f) }, 2))
        assertNull(run(requester, null, pointer.Request { null }, 2))
        requester.scroller!!.size = 0L
        val e = assertThrows(IllegalStateException::class.java) { run(requester, null, pointer.Request { Rect(0f, 0f, 1f, 1f) }, 2) }
        assertEquals("Expected BringIntoViewRequester to not be used before parents are placed.", e.message)
    }

    @Test fun linkClicksGoToTheirCallbackOrTheOpener() {
        val seen = ArrayList<Any?>()
        val callback = text.Callback { seen += it }
        val opener = platform.UriOpener { seen += it; if (it == "bad") throw IllegalArgumentException() else if (it == "broken") throw IllegalStateException() }
        fun click(event: Any?) = run(textfield.Linker(), text.Envelope(event), opener, 3)
        val withCallback = text.UriEvent("a", callback)
        click(withCallback)
        click(text.UriEvent("b", null))
        click(text.UriEvent("bad", null))
        val action = text.ActionEvent(callback)
        click(action)
        click(text.ActionEvent(null))
        click(object : text.Event {})
        assertEquals(listOf(withCallback, "b", "bad", action), seen)
        assertThrows(IllegalStateException::class.java) { click(text.UriEvent("broken", null)) }
    }
}
