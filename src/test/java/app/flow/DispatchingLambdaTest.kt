/*
 * Exercises DispatchingLambda, which captures a rule number and two values and, when invoked, runs
 * that rule's branch. The branches build enum descriptors and alternative-name maps, draw an
 * outline, update state and text holders, send to a channel, start a text classification's intent,
 * work out a magnifier centre, visit a set, or forward to SDK functions. Each branch is checked
 * through its result, the objects it changed, or Calls.last, where a forward appears as its name
 * followed by its arguments.
 */
package app.flow

import android.app.PendingIntent
import android.content.Intent
import android.os.Build
import android.view.textclassifier.TextClassification
import androidx.compose.runtime.*
import com.reactnativestripesdk.customersheet.CustomerSheetManager
import com.stripe.android.core.networking.*
import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata
import com.stripe.android.paymentelement.EmbeddedPaymentElement
import com.stripe.android.paymentelement.embedded.content.DefaultEmbeddedContentHelper
import com.stripe.android.payments.core.authentication.DefaultPaymentNextActionHandlerRegistry
import com.stripe.android.paymentsheet.*
import com.stripe.android.paymentsheet.analytics.EventReporter
import com.stripe.android.paymentsheet.navigation.NavigationHandler
import com.stripe.android.paymentsheet.paymentdatacollection.FormArguments
import com.stripe.android.paymentsheet.paymentdatacollection.ach.USBankAccountFormArguments
import kotlinx.coroutines.*
import kotlinx.coroutines.channels.Channel
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import recorder.Calls
import kotlin.jvm.internal.Ref

@RunWith(RobolectricTestRunner::class)
class DispatchingLambdaTest {
    private fun run(rule: Int, first: Any?, second: Any?) = DispatchingLambda(rule, first, second).invoke()
    /**
     * x's raw bits go in the high 32 bits and y's in the low 32; the mask stops a negative y
     * pattern from sign-extending over x.
     */
    private fun pack(x: Float, y: Float) = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
    private val nan = 0x7FC000007FC00000L
    // a descriptor whose element i is named "e<i>" and carries annotations[i]
    private fun desc(kind: Any, vararg annotations: List<Any?>) = object : z7.h_2 {
        override fun e() = kind
        override fun f() = annotations.size
        override fun g(i: Int) = "e$i"
        override fun h(i: Int) = annotations[i]
    }

    @Test fun serializationDescriptorsAndAlternativeNames() {
        val given = B7.u_2("given", 0)
        // Rule 1 returns the u_2 given to v_2; without one, it builds a u_2 named by the second
        // value that lists the enum constant names, none of them optional.
        assertSame(given, run(1, B7.v_2(DeprecationLevel.values(), given), "L"))
        val built = run(1, B7.v_2(DeprecationLevel.values()), "Level") as B7.u_2
        assertEquals(listOf("Level", listOf("WARNING", "ERROR", "HIDDEN"), listOf(false, false, false)), listOf(built.a, built.names, built.optional))
        val serializer = B7.v_2(DeprecationLevel.values())
        run(2, "Name", serializer)
        // Rule 2 records the name, z7.m_2.e and a wrapper whose b is the v_2; only those parts are
        // compared.
        assertEquals(listOf("z7.j_2.b", "Name", z7.m_2.e, serializer), Calls.last.take(3) + (Calls.last[4] as B7.P_2).b)
        val json = C7.c_2()
        // Rule 5 maps each name in an element's C7.w_2 annotations to that element's index and
        // skips other annotations, so element 0 gives a and b and element 2 gives c.
        assertEquals(listOf("a" to 0, "b" to 0, "c" to 2), (run(5, desc(z7.k_2.a, listOf(C7.w_2("a", "b")), listOf("other"), listOf(C7.w_2("c"))), json) as Map<*, *>).toList())
        // With no names, the shared empty map itself comes back.
        assertSame(emptyMap<String, Int>(), run(5, desc(z7.k_2.a, emptyList()), json))
        // A name claimed twice fails with D7.m_2, whether across two elements or within one; the
        // message says "enum value" or "property" depending on the descriptor kind.
        val e1 = assertThrows(D7.m_2::class.java) { run(5, desc(z7.k_2.c, listOf(C7.w_2("a")), listOf(C7.w_2("a"))), json) }
        assertTrue(e1.message!!.startsWith("The suggested name 'a' for enum value e1 is already one of the names for enum value e0"))
        val e2 = assertThrows(D7.m_2::class.java) { run(5, desc(z7.k_2.b, listOf(C7.w_2("a", "a"))), json) }
        assertTrue(e2.message!!.contains("for property e0 is already one of the names for property e0"))
    }

    @Test fun composeOutlineStateTextAndForwards() {
        val node = D.y_2(v0.Shape { size, dir, density -> listOf(size, dir, density) })
        val scope = N0.M_2(N0.Canvas(42L), "ltr")
        // Rule 3 calls the node's shape with the 42 held by the canvas, the direction and the
        // scope, and stores what the shape returns in node.N.
        run(3, node, scope)
        assertEquals(listOf(42L, "ltr", scope), node.N)
        val old = d1.w_2(5L, null); val moved = d1.w_2(6L, null); val composing = d1.w_2(6L, 1L)
        val state = mutableStateOf(old, referentialEqualityPolicy())
        // After each rule 6 call, the state's value equals the value passed, through a selection
        // move and then a new composing range.
        assertEquals(listOf(old, moved, composing), listOf(d1.w_2(5L, null), moved, composing).map { run(6, it, state); state.value })
        val fallback = Y0.g_2("default"); val holder = O.P0(Y0.g_2("ab"))
        // Rule 7 applies holder.c's queued edits in order to the holder's text, keeps the result
        // in holder.b and returns it, so "ab" with edits adding 1 then 2 gives "ab12". A missing
        // holder or missing text gives the fallback.
        assertEquals(Y0.g_2("ab"), run(7, holder, fallback))
        for (n in 1..2) holder.c += { b: O.r0_2 -> b.b = Y0.g_2(b.b!!.b + n) }
        assertEquals(listOf(Y0.g_2("ab12"), Y0.g_2("ab12")), listOf(run(7, holder, fallback), holder.b))
        assertEquals(listOf(fallback, fallback), listOf(run(7, null, fallback), run(7, O.P0(null), fallback)))

        val channel = Channel<Any?>(1)
        // Rule 0 sends without suspending, so the one-slot channel keeps "x" and "lost" is
        // dropped.
        run(0, channel, "x"); run(0, channel, "lost")
        assertEquals(listOf("x", null), listOf(channel.tryReceive().getOrNull(), channel.tryReceive().getOrNull()))
        val ref = Ref.ObjectRef<Any?>(); val x = D.X_2()
        run(4, ref, x)
        // Rule 4 records x together with L0.b0_2.a and also stores x in the ref; rule 8 stores the
        // function's result there.
        assertEquals(listOf("N0.f_2.i", x, L0.b0_2.a, x), Calls.last + ref.element)
        run(8, ref, { "computed" })
        assertEquals("computed", ref.element)
        val coordinator = V.f_2(); val coordinates = object : L0.y_2 {}
        assertEquals(F0.c_2.I0(0L), (run(9, coordinator, { coordinates }) as m1.j_2).a)
        // Rule 9 forwards the coordinator with the coordinates from the function and returns an
        // m1.j_2 holding F0.c_2.I0(0L).
        assertEquals(listOf("V.f_2.q0", coordinator, coordinates), Calls.last)
        val event = R.g_2(); var got: Any? = null
        run(10, R.d_2 { got = it }, event)
        assertSame(event, got)
        val launchScope = CoroutineScope(Dispatchers.Unconfined)
        // This constructor calls the function with a CoroutineScope other than the one it was
        // given.
        DispatchingLambda({ got = it }, launchScope).invoke()
        assertTrue(got is CoroutineScope && got !== launchScope)
        val factory = object : l0.f_2 {}; val content = object : l0.c_2 {}
        // Rule 14 builds an X_2 from the factory, an empty map and the content.
        val items = run(14, factory, content) as androidx.compose.foundation.lazy.layout.X_2
        assertEquals(listOf(factory, emptyMap<Any?, Any?>(), content), listOf(items.factory, items.map, items.content))
    }

    @Test fun textClassificationOpensItsIntent() {
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(Intent.ACTION_VIEW).setClassName(app, "x.Y")
        // Rule 11 starts the classification's intent through a PendingIntent created from the
        // application context.
        run(11, app, TextClassification.Builder().setText("hi").setIntent(intent).build())
        // SDK 34 and up: sent with options that allow the background start; below: without options
        val sent = shadowOf(app).nextStartedActivityForResult
        assertEquals(listOf("x.Y", 1), listOf(sent.intent.component!!.className, sent.options?.getInt("android.pendingIntent.backgroundActivityAllowed")))
        val sdk = Build.VERSION.SDK_INT
        // SDK_INT is restored in finally, so the forced level 33 cannot leak into other tests.
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", 33)
        try { run(11, app, TextClassification.Builder().setIntent(intent).build()) } finally { ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", sdk) }
        assertNull(shadowOf(app).nextStartedActivityForResult.options)
        // request codes: the text's hash, 0 without text
        for (code in listOf("hi".hashCode(), 0)) assertNotNull(PendingIntent.getActivity(app, code, intent, PendingIntent.FLAG_NO_CREATE or PendingIntent.FLAG_IMMUTABLE))
    }

    @Test fun magnifierCentreFollowsDragWithinTheLine() {
        fun manager(handle: O.T_2? = O.T_2.SelectionStart, dragX: Float = 15f, text: String = "hello world", layout: Boolean = true) = Z.f0_2().apply {
            drag = u0.b_2(pack(dragX, 0f)); this.text = Y0.g_2(text); value = d1.w_2((3L shl 32) or 7L, null); r = U0_2(handle)
            val lines = Z.n0_2(intArrayOf(5, 11), floatArrayOf(10f, 30f), floatArrayOf(30f, 50f))
            d = Z.g0_2(Z.i0_2(Y0.g_2(text)), if (layout) Z.j0_2(Z.k0_2(lines, floatArrayOf(0f, 0f), floatArrayOf(50f, 60f))) else null)
        }
        fun centre(m: Z.f0_2, size: Long = (100L shl 32) or 40L) = (run(13, m, mutableStateOf(m1.l(size))) as u0.b_2).a
        // The centre keeps the drag's x, with y at 20 for the start handle and 40 for the end
        // handle, and a drag at 80 is pulled back to 50. A 40-wide magnifier gives the nan
        // constant for that drag, while size 0 gives the pulled-back point.
        assertEquals(listOf(pack(15f, 20f), pack(15f, 40f), pack(50f, 20f), nan, pack(50f, 20f)), listOf(centre(manager()), centre(manager(O.T_2.SelectionEnd)),
            centre(manager(dragX = 80f)), centre(manager(dragX = 80f), (40L shl 32) or 40L), centre(manager(dragX = 80f), 0L)))
        // No handle, empty text, no layout or no drag each give the nan constant.
        assertEquals(listOf(nan, nan, nan, nan), listOf(centre(manager(null)), centre(manager(text = "")), centre(manager(layout = false)), centre(manager().apply { drag = null })))
    }

    @Test fun setVisitsEveryElementOnce() {
        val set = y.I_2().apply { (1..9).forEach { j("e$it") } }
        val reader = A_2()
        // Rule 15 hands each element to the reader once, in insertion order, and an empty set adds
        // nothing.
        run(15, set, reader); run(15, y.I_2(), reader)
        assertEquals((1..9).map { "e$it" }, reader.read)
    }

    @Test fun sdkRulesForwardInOrder() {
        val a = Any(); val f0 = { a }; val f1 = { _: Any? -> a }; val reporter = EventReporter()
        val cases = listOf(16 to listOf("c", "s"), 17 to listOf(DefaultStripeNetworkClient(), StripeRequest()), 18 to listOf(f0, O0.P0()), 19 to listOf(f1, "s"),
            20 to listOf(t0.i_2(), f0), 21 to listOf(f1, f0), 22 to listOf(EmbeddedPaymentElement.RowSelectionBehavior(), EmbeddedPaymentElement()),
            23 to listOf(DefaultEmbeddedContentHelper(), PaymentMethodMetadata()), 24 to listOf(DefaultPaymentNextActionHandlerRegistry(), RuntimeEnvironment.getApplication()),
            25 to listOf(PaymentOptionsViewModel(), reporter), 26 to listOf(PaymentSheetViewModel(), reporter), 27 to listOf(NavigationHandler(), a),
            28 to listOf(f0, { a }), 29 to listOf(USBankAccountFormArguments(), FormArguments()))
        // rules 18 and 21 hand their two values over swapped
        val calls = cases.map { (rule, args) -> run(rule, args[0], args[1]); assertEquals(if (rule == 18 || rule == 21) args.reversed() else args, Calls.last.drop(1)); Calls.last[0] }
        assertEquals(listOf("CustomerSheetManager.Companion.a", "DefaultStripeNetworkClient.b", "signup.m", "signup.f", "verification.a", "wallet.h", "RowSelectionBehavior.Companion.a",
            "DefaultEmbeddedContentHelper.h", "DefaultPaymentNextActionHandlerRegistry.a", "PaymentOptionsViewModel.g", "PaymentSheetViewModel.i", "NavigationHandler.c", "ach.i", "ach.e"), calls)
    }
}
