/*
 * Exercises TypedHolder, whose constructors pick one of many unrelated jobs from an integer kind
 * and a payload. Each test builds a holder through the constructor its job uses, then calls what a
 * host would call: a builder setter chain, a listener callback, a provider or a parser. Android
 * parts run under Robolectric, and Robolectric shadows read back the looper, log and input method
 * manager. Wallet calls are checked through Calls.last.
 */
package app.flow

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.os.Parcel
import android.os.RemoteException
import android.util.Log
import android.view.ContentInfo
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import androidx.compose.foundation.lazy.layout.a0_2
import androidx.compose.foundation.lazy.layout.a_2
import androidx.compose.foundation.lazy.layout.b0_2
import androidx.compose.foundation.lazy.layout.f_2
import androidx.compose.ui.platform.AbstractComposeView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleObserver
import androidx.profileinstaller.ProfileInstallReceiver
import appholder.ApplicationHolder
import com.google.android.gms.common.api.Status
import com.google.android.gms.wallet.IsReadyToPayRequest
import com.google.android.gms.wallet.PaymentCardRecognitionIntentRequest
import consent.ConsentForm
import consentinternal.ApplicationProvider
import consentinternal.ComponentFactory
import consentinternal.ConsentUpdateState
import consentinternal.DelegateProvider
import consentinternal.SharedComponents
import descriptors.SerialDescriptor
import jose.JoseHeader
import layoutnode.LayoutNode
import lazylist.ListLayoutInfo
import lazylist.ListState
import lazylist.PrefetchState
import lazylist.Prefetcher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper
import pathnode.Close
import pathnode.LineTo
import pathnode.MoveTo
import pathnode.RelativeLineTo
import progress.FinalState
import progress.InitialState
import progress.OpenState
import progress.ProgressState
import progress.RankedState
import recorder.Calls
import schema.SchemaKey
import tasks.TaskSource
import units.Constraints
import viewcompat.InsetsCompat
import viewcompat.InsetsImpl
import wallet.WalletClient
import wallet.WalletService
import wrappers.ObjectWrapper
import java.io.IOException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.EnumSet
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicReference

/** One test per job of TypedHolder, each through its constructors and methods as a host calls them. */
@RunWith(RobolectricTestRunner::class)
class TypedHolderTest {
    /**
     * A getter, so each use fetches the current test's application.
     */
    private val context: Context get() = RuntimeEnvironment.getApplication()

    @Test
    fun animationSpecsPerDimension() {
        // Built from 0.5, 200 and a two-component vector, the holder gives a spring per dimension;
        // get(1) has mass 0.2, the vector's second component.
        val holder = TypedHolder(0.5f, 200f, AnimationVector2D(0.1f, 0.2f))
        assertEquals(0.2f, (holder.get(1) as DampedSpringSpec).mass, 0f)
        val spec = DampedSpringSpec(1f, 50f, 1f)
        // Kind 3 wraps one spec and returns it for any index.
        assertSame(spec, TypedHolder(3, spec).get(7))
    }

    @Test
    fun contentInfoBuilder() {
        // The setters only collect values; build wraps a platform ContentInfo carrying the source,
        // flags, link and extras given here.
        val holder = TypedHolder(ClipData.newPlainText("l", "text"), ContentInfo.SOURCE_CLIPBOARD)
        val extras = Bundle().apply { putInt("k", 1) }
        holder.setExtras(extras)
        holder.setLinkUri(Uri.parse("https://example.org/a"))
        holder.setFlags(ContentInfo.FLAG_CONVERT_TO_PLAIN_TEXT)
        val info = holder.build().compat.value as ContentInfo
        assertEquals(ContentInfo.SOURCE_CLIPBOARD, info.source)
        assertEquals(ContentInfo.FLAG_CONVERT_TO_PLAIN_TEXT, info.flags)
        assertEquals("https://example.org/a", info.linkUri.toString())
        assertEquals(1, info.extras!!.getInt("k"))
    }

    @Test
    fun profileInstallDiagnostics() {
        val cause = IOException("disk")
        val receiver = object : ProfileInstallReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                // Results 6, 7 and 8 log the error names checked below, with 7 carrying its cause.
                // Result 9 logs an empty debug line, and the broadcast's result code is 9 after
                // these calls.
                TypedHolder(4, this).apply { onInstallResult(6, null); onInstallResult(7, cause); onInstallResult(8, null); onInstallResult(9, null); onProfileCompressed() }
            }
        }
        context.registerReceiver(receiver, IntentFilter("install"), Context.RECEIVER_NOT_EXPORTED)
        var code = 0
        val last = object : BroadcastReceiver() { override fun onReceive(c: Context?, i: Intent?) { code = resultCode } }
        // Because the broadcast is ordered, the code set by the first receiver reaches the last
        // one, which reads it once the main looper is idled.
        context.sendOrderedBroadcast(Intent("install"), null, last, null, 0, null, null)
        ShadowLooper.idleMainLooper()
        val logs = ShadowLog.getLogsForTag("ProfileInstaller").takeLast(5)
        assertEquals(listOf(Log.ERROR to "RESULT_BASELINE_PROFILE_NOT_FOUND", Log.ERROR to "RESULT_IO_EXCEPTION", Log.ERROR to "RESULT_PARSE_EXCEPTION", Log.DEBUG to "", Log.DEBUG to "DIAGNOSTIC_PROFILE_IS_COMPRESSED"), logs.map { it.type to it.msg })
        assertSame(cause, logs[1].throwable)
        assertEquals(9, code)
    }

    @Test
    fun enumSetConstructor() {
        // A minimal ParameterizedType lets the test choose both the type argument and the text
        // that appears in error messages.
        fun type(arg: Type) = object : ParameterizedType {
            override fun getActualTypeArguments() = arrayOf(arg)
            override fun getRawType() = EnumSet::class.java
            override fun getOwnerType() = null
            override fun toString() = "T"
        }
        // With a Class argument, kind 5 builds an empty, writable EnumSet of that enum.
        @Suppress("UNCHECKED_CAST") val set = TypedHolder(5, type(Thread.State::class.java)).construct() as EnumSet<Thread.State>
        assertTrue(set.isEmpty() && set.add(Thread.State.NEW))
        // A raw EnumSet class and a parameterized type argument are both refused with a
        // JsonIOException naming the type.
        val e = runCatching { TypedHolder(5, EnumSet::class.java).construct() }.exceptionOrNull()
        assertTrue(e is com.google.gson.JsonIOException && e.message == "Invalid EnumSet type: " + EnumSet::class.java)
        val wild = runCatching { TypedHolder(5, type(type(Thread.State::class.java))).construct() }.exceptionOrNull()
        assertTrue(wild is com.google.gson.JsonIOException && wild.message == "Invalid EnumSet type: T")
    }

    @Test
    fun windowInsetsListener() {
        val layout = CoordinatorLayout(context)
        val holder = TypedHolder(6, layout)
        layout.layout(0, 0, 10, 10)
        val insets = InsetsCompat(InsetsImpl(0, 0, 0, 0))
        // The first insets are stored in E and returned unchanged. With no top inset, F stays
        // false, drawing stays off and a layout is requested.
        assertSame(insets, holder.onApplyWindowInsets(layout, insets))
        assertTrue(layout.E === insets && !layout.F && layout.willNotDraw() && layout.isLayoutRequested)
        layout.layout(0, 0, 10, 10)
        val same = InsetsCompat(InsetsImpl(0, 0, 0, 0))
        // Equal insets in a new object leave E as it was and request no layout, though the new
        // object is still returned.
        assertSame(same, holder.onApplyWindowInsets(layout, same))
        assertTrue(layout.E === insets && !layout.isLayoutRequested)
        val top = InsetsCompat(InsetsImpl(0, 24, 0, 0))
        // A top inset of 24 replaces E, sets F, turns drawing on and requests layout.
        holder.onApplyWindowInsets(layout, top)
        assertTrue(layout.E === top && layout.F && !layout.willNotDraw() && layout.isLayoutRequested)
    }

    @Test
    fun compositionStrategyBoundToLifecycle() {
        val observers = ArrayList<LifecycleObserver>()
        val lc = object : androidx.lifecycle.u_2() {
            override val currentState get() = Lifecycle.State.RESUMED
            override fun addObserver(observer: LifecycleObserver) { observers.add(observer) }
            override fun removeObserver(observer: LifecycleObserver) { observers.remove(observer) }
        }
        val owner = object : androidx.lifecycle.F_2 { override val lifecycle get() = lc }
        val view = object : AbstractComposeView(context) {}
        // Creating the strategy adds one observer to the owner's lifecycle and returns a function.
        // ON_DESTROY disposes the view's composition, and invoking the returned function removes
        // the observer.
        val disposal = TypedHolder(owner).createCompositionStrategy(view)!!
        (observers.single() as LifecycleEventObserver).onStateChanged(owner, Lifecycle.Event.ON_DESTROY)
        assertTrue(view.disposed)
        disposal.invoke()
        assertTrue(observers.isEmpty())
    }

    @Test
    fun depthSortedLayoutNodeSet() {
        // Kind 16 orders nodes by depth, shallowest first, whatever the insertion order.
        val set = TypedHolder(16)
        val deep = LayoutNode(3).apply { owner = this }
        val shallow = LayoutNode(1).apply { owner = this }
        set.addToDepthSortedSet(deep)
        set.addToDepthSortedSet(shallow)
        assertEquals(listOf(shallow, deep).toString(), set.toString())
        assertTrue(set.removeFromDepthSortedSet(shallow))
        // Removal returns whether the node was present, so a second removal gives false.
        assertFalse(set.removeFromDepthSortedSet(shallow))
        // A node without an owner is refused with an error instead of being added.
        val e = runCatching { set.addToDepthSortedSet(LayoutNode(2)) }.exceptionOrNull()
        assertEquals("DepthSortedSet.add called on an unattached node", e?.message)
    }

    @Test
    fun textUnitParcelEncoder() {
        val parcel = Parcel.obtain()
        val holder = TypedHolder(8, parcel)
        // The Long packs a type in its high 32 bits and the float's raw bits in the low 32; each
        // unit writes its type byte followed by the float.
        holder.writeTextUnit((1L shl 32) or 12f.toRawBits().toLong())
        holder.writeTextUnit((2L shl 32) or 1.5f.toRawBits().toLong())
        // NaN's raw bits leave the high half 0, so only a 0 byte is written and no float follows,
        // which the final position check confirms.
        holder.writeTextUnit(Float.NaN.toRawBits().toLong())
        parcel.setDataPosition(0)
        assertEquals(listOf<Any>(1.toByte(), 12f, 2.toByte(), 1.5f, 0.toByte()), listOf<Any>(parcel.readByte(), parcel.readFloat(), parcel.readByte(), parcel.readFloat(), parcel.readByte()))
        assertEquals(parcel.dataSize(), parcel.dataPosition())
        parcel.recycle()
    }

    @Test
    fun walletBinderRequest() {
        val service = WalletService("com.google.android.gms.wallet.internal.IOwService")
        val ready = TaskSource()
        // Kind 26 writes the interface token and then the ints 1 and 0 before calling transact
        // with code 14; kind 27 uses code 24.
        TypedHolder(26, IsReadyToPayRequest()).dispatchRequest(WalletClient(service, null), ready)
        assertEquals(listOf("transact", 14), Calls.last.take(2))
        val data = Calls.last[2] as Parcel
        data.setDataPosition(0)
        data.enforceInterface(service.descriptor)
        assertEquals(listOf(1, 0), listOf(data.readInt(), data.readInt()))
        TypedHolder(27, PaymentCardRecognitionIntentRequest()).dispatchRequest(WalletClient(service, Bundle()), TaskSource())
        assertEquals(listOf("transact", 24), Calls.last.take(2))
        // A RemoteException from the binder is not rethrown. Instead each task completes with
        // Status.f: false for the ready-to-pay request and null for card recognition.
        val failing = object : WalletService("d") { override fun transact(code: Int, data: Parcel) = throw RemoteException("gone") }
        TypedHolder(26, IsReadyToPayRequest()).dispatchRequest(WalletClient(failing, null), ready)
        assertTrue(ready.completed && ready.status === Status.f && ready.result == false)
        val card = TaskSource()
        TypedHolder(27, PaymentCardRecognitionIntentRequest()).dispatchRequest(WalletClient(failing, null), card)
        assertTrue(card.completed && card.status === Status.f && card.result == null)
    }

    @Test
    fun providers() {
        val app = RuntimeEnvironment.getApplication()
        // Kind 11 exposes the application held by its payload.
        assertSame(app, (TypedHolder(11, ApplicationHolder(app)).provide() as ApplicationProvider).application)
        val wrapper = ObjectWrapper("w")
        // Kind 13 pairs the wrapper with SharedComponents.DEFAULT. Kind 12 calls its delegate, and
        // with a null payload it throws IllegalStateException.
        val factory = TypedHolder(13, wrapper).provide() as ComponentFactory
        assertTrue(factory.wrapper === wrapper && factory.component === SharedComponents.DEFAULT)
        assertEquals("made", TypedHolder(12, DelegateProvider { "made" }).provide())
        assertTrue(runCatching { TypedHolder(12, null).provide() }.exceptionOrNull() is IllegalStateException)
    }

    @Test
    fun twoLevelSerializerLookup() {
        val holder = TypedHolder(3)
        val descriptor = object : SerialDescriptor {}
        val key = object : SchemaKey {}
        // Kind 3's payload is a concurrent map from descriptor to a map from key to serializer,
        // filled directly here.
        @Suppress("UNCHECKED_CAST") (holder.payload as ConcurrentHashMap<Any, Any>)[descriptor] = mapOf(key to "serializer")
        assertEquals("serializer", holder.lookup(descriptor, key))
        // A miss at either level returns null instead of throwing.
        assertNull(holder.lookup(descriptor, object : SchemaKey {}))
        assertNull(holder.lookup(object : SerialDescriptor {}, key))
    }

    @Test
    fun forwardOnlyProgressState() {
        val holder = TypedHolder(29)
        // Kind 29 starts at InitialState and accepts an OpenState.
        assertSame(InitialState.INSTANCE, holder.getState())
        holder.setState(OpenState()); assertTrue(holder.getState() is OpenState)
        val two = RankedState(2)
        holder.setState(two)
        // A RankedState is replaced only by a higher rank; an equal or lower rank is ignored, so
        // the first rank-2 instance stays.
        holder.setState(RankedState(2))
        holder.setState(RankedState(1))
        assertSame(two, holder.getState())
        val three = RankedState(3)
        holder.setState(three)
        assertSame(three, holder.getState())
        val done = FinalState()
        // FinalState is terminal, and later ranks are ignored.
        holder.setState(done)
        holder.setState(RankedState(9))
        assertSame(done, holder.getState())
        // When the current value is a ProgressState subtype that setState does not handle,
        // setState fails with NoWhenBranchMatchedException.
        holder.payload = kotlinx.coroutines.flow.MutableStateFlow<Any?>(object : ProgressState(1) {})
        assertTrue(runCatching { holder.setState(three) }.exceptionOrNull() is NoWhenBranchMatchedException)
    }

    @Test
    fun consentCallbacks() {
        val ref = AtomicReference<ConsentForm?>()
        val form = object : ConsentForm {}
        // Kind 14 stores the loaded form in the reference; kind 15 clears updating.
        TypedHolder(14, ref).onConsentFormLoadSuccess(form)
        assertSame(form, ref.get())
        val state = ConsentUpdateState()
        TypedHolder(15, state).onConsentInfoUpdateSuccess()
        assertFalse(state.updating)
    }

    @Test
    fun joseCriticalHeaderCheck() {
        // Kind 28 accepts only b64 as a critical parameter. Kind 17 also accepts its listed names,
        // and a header with no critical set passes.
        assertTrue(TypedHolder(28).isAcceptable(JoseHeader(setOf("b64"))))
        assertFalse(TypedHolder(28).isAcceptable(JoseHeader(setOf("exp"))))
        val listed = TypedHolder(17, setOf("exp"))
        assertTrue(listed.isAcceptable(JoseHeader(setOf("b64", "exp"))) && listed.isAcceptable(JoseHeader(null)))
        assertFalse(listed.isAcceptable(JoseHeader(setOf("x"))))
    }

    @Test
    fun softKeyboardHideAndShow() {
        val controller = Robolectric.buildActivity(Activity::class.java).setup()
        val editor = EditText(controller.get())
        controller.get().setContentView(FrameLayout(controller.get()).apply { addView(editor) })
        controller.windowFocusChanged(true)
        val imm = shadowOf(controller.get().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        // The looper is idled before checking, so any work the call posted has run.
        TypedHolder(20, editor).requestFocusAndShowKeyboard()
        ShadowLooper.idleMainLooper()
        assertTrue(editor.isFocused && imm.isSoftInputVisible)
        TypedHolder(20, editor).hideKeyboard()
        assertFalse(imm.isSoftInputVisible)
        // hideKeyboard accepts a null view without an error.
        TypedHolder(20, null as View?).hideKeyboard()
    }

    @Test
    fun pathDataParser() {
        val holder = TypedHolder(0, FloatArray(1))
        // The extra pair after M becomes a LineTo, and exponents are read with either e or E.
        assertEquals(listOf(MoveTo(0f, 0f), LineTo(10f, 10f), RelativeLineTo(1e2f, .2f), Close.INSTANCE), TypedHolder.parsePathData(holder, "M0 0 10 10l1e2 2E-1z"))
        // The one-slot buffer is replaced by a larger one, which holds 8 slots after this parse.
        assertEquals(8, (holder.payload as FloatArray).size)
    }

    @Test
    fun lazyListPrefetchScheduling() {
        var posts = 0
        val view = object : View(context) { override fun post(action: Runnable?) = true.also { posts++ } }
        val scheduler = a_2(view)
        val prefetcher = Prefetcher(scheduler)
        val info = ListLayoutInfo(42L)
        val state = ListState(androidx.compose.runtime.U0_2(info), PrefetchState("metrics", prefetcher), true)
        // Kind 30 builds a request from the prefetcher, index, metrics and constraints taken from
        // the layout info, then queues it in the scheduler.
        val request = TypedHolder.schedulePrefetch(TypedHolder(30, state), 5) as a0_2
        TypedHolder.schedulePrefetch(TypedHolder(30, state), 6)
        assertTrue(request.prefetcher === prefetcher && request.index == 5 && request.metrics == "metrics" && request.c == Constraints(42L))
        // Both requests wait in the scheduler's b, yet the view is posted to only once.
        assertEquals(listOf(1, 1), scheduler.b.map { it.nested })
        assertEquals(1, posts)
        val direct = ArrayList<a0_2>()
        val other = object : b0_2 { override fun a(request: a0_2) { direct.add(request) } }
        val plain = ListState(androidx.compose.runtime.U0_2(info), PrefetchState(null, Prefetcher(other)), false)
        // With a different b0_2 the request is handed straight to it, and with no prefetcher f_2.a
        // is returned.
        assertSame(direct.apply { TypedHolder.schedulePrefetch(TypedHolder(30, plain), 2) }.single(), direct[0])
        assertSame(f_2.a, TypedHolder.schedulePrefetch(TypedHolder(30, ListState(androidx.compose.runtime.U0_2(info), PrefetchState(null, null), false)), 1))
    }
}
