/*
 * Pairs an integer tag with an untyped payload and implements many unrelated callback interfaces.
 * Each method casts payload to the one type it needs, so the constructor used decides which
 * methods can run without a ClassCastException. Most constructors set both halves at once, for
 * example a ContentInfo builder under tag 19 or a MutableStateFlow starting in InitialState under
 * tag 29. The tag is read only where one method serves more than one payload type. The companion
 * object turns SVG-style path strings into path-node operations; it reuses a FloatArray payload as
 * a growing argument buffer and reads each number as a packed index-and-float long. It also
 * creates accessibility collection info and queues lazy-list prefetch requests.
 */
package app.flow

import android.app.Application
import android.content.ClipData
import android.content.Context
import android.graphics.Region
import android.net.Uri
import android.os.Bundle
import android.os.Parcel
import android.os.RemoteException
import android.util.Log
import android.view.ContentInfo
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import android.view.inputmethod.InputMethodManager
import androidx.compose.ui.platform.AbstractComposeView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.profileinstaller.ProfileInstallReceiver
import api.ApiHandle
import appholder.ApplicationHolder
import binder.BinderProxy
import checks.StateChecks
import com.google.android.gms.common.api.Status
import com.google.android.gms.wallet.IsReadyToPayRequest
import com.google.android.gms.wallet.PaymentCardRecognitionIntentRequest
import com.google.gson.JsonIOException
import com.google.gson.internal.ObjectConstructor
import consent.ConsentForm
import consent.ConsentFormLoadListener
import consent.ConsentInfoUpdateListener
import consentinternal.ApplicationProvider
import consentinternal.ComponentFactory
import consentinternal.ConsentChecks
import consentinternal.ConsentUpdateState
import consentinternal.DelegateProvider
import consentinternal.InstanceProvider
import consentinternal.SharedComponents
import contentinfo.ContentInfoApi31
import descriptors.SerialDescriptor
import installer.DiagnosticsCallback
import jose.JoseHeader
import kotlinx.coroutines.flow.MutableStateFlow
import layoutnode.LayoutNode
import layoutnode.NodeComparators
import layoutnode.NodeTreeSet
import lazylist.ListLayoutInfo
import lazylist.ListState
import lazyprefetch.PremeasureCallback
import pathnode.ArcTo
import pathnode.Close
import pathnode.CurveTo
import pathnode.FloatParsingTables
import pathnode.HorizontalTo
import pathnode.LineTo
import pathnode.MoveTo
import pathnode.QuadTo
import pathnode.ReflectiveCurveTo
import pathnode.ReflectiveQuadTo
import pathnode.RelativeArcTo
import pathnode.RelativeCurveTo
import pathnode.RelativeHorizontalTo
import pathnode.RelativeLineTo
import pathnode.RelativeMoveTo
import pathnode.RelativeQuadTo
import pathnode.RelativeReflectiveCurveTo
import pathnode.RelativeReflectiveQuadTo
import pathnode.RelativeVerticalTo
import pathnode.VerticalTo
import platform.CompositionStrategy
import platform.LifecycleCompositions
import progress.FinalState
import progress.InitialState
import progress.OpenState
import progress.ProgressState
import progress.RankedState
import remote.RemoteCall
import schema.SchemaKey
import snapshotscope.SnapshotScope
import taskresults.TaskResults
import tasks.TaskSource
import tracing.Tracing
import units.Constraints
import unit.TextUnitTypes
import unit.TextUnits
import viewcompat.ContentInfoBuilder
import viewcompat.ContentInfoCompat
import viewcompat.InsetsCompat
import viewcompat.InsetsListener
import viewcompat.ShowKeyboardRunnable
import viewcompat.ViewCompatState
import wallet.ParcelWriter
import wallet.WalletCallback
import wallet.WalletClient
import wallet.WalletService
import wrappers.ObjectWrapper
import java.io.Serializable
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.ArrayList
import java.util.Collections
import java.util.EnumSet
import java.util.Objects
import java.util.WeakHashMap
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicReference

/**
 * tag is fixed at construction and read only by get, dispatchRequest, provide, toString and the
 * tag-only constructor. Every other method depends solely on the runtime type of payload. payload
 * is a var so parsePathData can swap in a larger argument buffer.
 */
class TypedHolder(@JvmField val tag: Int, @JvmField var payload: Any?) : Animations, InsetsListener,
    DiagnosticsCallback, InstanceProvider, ConsentFormLoadListener, ConsentInfoUpdateListener, ObjectConstructor<Any>,
    CompositionStrategy, ContentInfoBuilder, RemoteCall {

    /**
     * The Boolean is ignored and the payload is always null. Methods that cast payload to a
     * non-null type fail on such a holder, while hideKeyboard and requestFocusAndShowKeyboard
     * simply return.
     */
    constructor(tag: Int, z: Boolean) : this(tag, null)

    /**
     * Stores tag 22, which no method here branches on. The handle itself is stored unchanged; t.f
     * is only called with it first.
     */
    constructor(handle: ApiHandle?) : this(22, handle.also { com.google.android.gms.common.internal.t.f(it) })

    /**
     * Picks a default payload from the tag. Any tag not listed, including 0, gets an empty
     * ConcurrentHashMap with initial capacity 16, which is the shape lookup reads.
     */
    constructor(tag: Int) : this(
        tag,
        when (tag) {
            // Tag 16 pairs with addToDepthSortedSet, removeFromDepthSortedSet and toString. All
            // three cast payload to this NodeTreeSet, which is ordered by NodeComparators.DEPTH.
            16 -> NodeTreeSet(NodeComparators.DEPTH)
            24 -> androidx.compose.runtime.c_2.v(false)
            25 -> Region()
            // Tag 28 gives an empty set, so isAcceptable on such a holder accepts no critical
            // header parameter except b64.
            28 -> Collections.EMPTY_SET
            // Tag 29 starts in InitialState, a state that setState always replaces with the first
            // state it is given.
            29 -> MutableStateFlow(InitialState.INSTANCE)
            else -> ConcurrentHashMap<Any, Any>(16)
        }
    )

    /**
     * Tag 18 stores the owner's lifecycle, not the owner.
     */
    constructor(owner: androidx.lifecycle.F_2) : this(18, owner.lifecycle)

    /**
     * Tag 19 stores a ContentInfo builder. setExtras, setLinkUri, setFlags and build all cast
     * payload back to ContentInfo.Builder, so they need a holder made here or one with the same
     * payload type.
     */
    constructor(data: ClipData, source: Int) : this(19, ContentInfoApi31.newBuilder(data, source))

    /**
     * Tag 0 holds one DampedSpringSpec per component of vector, all with the same damping ratio
     * and stiffness. For a three-component vector, get(0) to get(2) return the three specs and
     * get(3) throws ArrayIndexOutOfBoundsException.
     */
    constructor(dampingRatio: Float, stiffness: Float, vector: AnimationVector) : this(
        0,
        Array(vector.size()) { DampedSpringSpec(dampingRatio, stiffness, vector.get(it)) }
    )

    override fun setExtras(bundle: Bundle?) {
        ContentInfoApi31.setExtras(payload as ContentInfo.Builder, bundle)
    }

    /**
     * Turns resultCode into a log line, then passes the same code to the ProfileInstallReceiver
     * held in payload.
     */
    override fun onInstallResult(resultCode: Int, serializable: Serializable?) {
        val nameBuilder = StringBuilder()

        // Codes without a name, such as 0 or 9, produce an empty message but are still passed to
        // setResultCode.
        nameBuilder.append(
            when (resultCode) {
                1 -> "RESULT_INSTALL_SUCCESS"
                2 -> "RESULT_ALREADY_INSTALLED"
                3 -> "RESULT_UNSUPPORTED_ART_VERSION"
                4 -> "RESULT_NOT_WRITABLE"
                5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
                6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
                7 -> "RESULT_IO_EXCEPTION"
                8 -> "RESULT_PARSE_EXCEPTION"
                10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
                11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
                else -> ""
            }
        )

        val message = nameBuilder.toString()

        // Codes 6, 7 and 8 go to the error log with serializable as the throwable; all other codes
        // go to the debug log. A non-null serializable that is not a Throwable makes the cast
        // throw before setResultCode runs.
        if (resultCode == 6 || resultCode == 7 || resultCode == 8) {
            Log.e("ProfileInstaller", message, serializable as Throwable?)
        } else {
            Log.d("ProfileInstaller", message)
        }
        (payload as ProfileInstallReceiver).setResultCode(resultCode)
    }

    /**
     * Whatever was set earlier through setExtras, setLinkUri and setFlags is part of the built
     * ContentInfo, which is wrapped in an ObjectWrapper for ContentInfoCompat.
     */
    override fun build(): ContentInfoCompat {
        return ContentInfoCompat(ObjectWrapper((payload as ContentInfo.Builder).build()))
    }

    /**
     * Builds an empty EnumSet from a reflected type such as EnumSet<Color>: the first type
     * argument, Color's class, is passed to EnumSet.noneOf. A raw EnumSet type, or a first
     * argument that is a wildcard or parameterized type rather than a Class, throws
     * JsonIOException with the type in the message.
     */
    override fun construct(): Any {
        val type = payload as Type

        if (type !is ParameterizedType) {
            throw JsonIOException("Invalid EnumSet type: " + type.toString())
        }

        val elementType: Type = type.actualTypeArguments[0]
        if (elementType !is Class<*>) {
            throw JsonIOException("Invalid EnumSet type: " + type.toString())
        }

        // The element type is only known at runtime.
        @Suppress("UNCHECKED_CAST")
        return EnumSet.noneOf(elementType as Class<Nothing>)
    }

    /**
     * Records new window insets on the CoordinatorLayout in payload and decides from the top inset
     * whether the layout must draw.
     */
    override fun onApplyWindowInsets(v: View?, originalInsets: InsetsCompat?): InsetsCompat? {
        val coordinatorLayout = payload as CoordinatorLayout

        // Equal insets, including both null, return at once, without touching willNotDraw or
        // requesting layout. Otherwise a null originalInsets is stored in E and then fails at the
        // non-null assertion.
        if (Objects.equals(coordinatorLayout.E, originalInsets)) {
            return originalInsets
        }

        coordinatorLayout.E = originalInsets
        val hasTopInset: Boolean = originalInsets!!.systemWindowInsetTop() > 0
        coordinatorLayout.F = hasTopInset
        // Drawing is skipped only when there is no top system inset and no background. A top inset
        // of 24 makes F true and keeps the view drawing even without a background.
        coordinatorLayout.setWillNotDraw(!hasTopInset && coordinatorLayout.background == null)

        val impl = originalInsets.impl
        if (!impl.isConsumed()) {
            var i = 0
            val childCount: Int = coordinatorLayout.childCount
            while (i < childCount) {
                val child: View = coordinatorLayout.getChildAt(i)
                val animatorMap: WeakHashMap<*, *> = ViewCompatState.animatorMap
                if (child.fitsSystemWindows
                    && (child.layoutParams as androidx.coordinatorlayout.widget.c_2).a != null
                    && impl.isConsumed()
                ) {
                    break
                }
                i++
            }
        }

        // Layout is requested on every change of insets, whether or not they are consumed.
        coordinatorLayout.requestLayout()
        return originalInsets
    }

    override fun onProfileCompressed() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    override fun setLinkUri(uri: Uri?) {
        ContentInfoApi31.setLinkUri(payload as ContentInfo.Builder, uri)
    }

    override fun setFlags(flags: Int) {
        ContentInfoApi31.setFlags(payload as ContentInfo.Builder, flags)
    }

    /**
     * pos matters only for tag 0. Every other tag returns the payload as one FloatAnimationSpec
     * for all positions.
     */
    @Suppress("UNCHECKED_CAST")
    override fun get(pos: Int): FloatAnimationSpec {
        return when (tag) {
            0 -> (payload as Array<DampedSpringSpec>)[pos]
            else -> payload as FloatAnimationSpec
        }
    }

    override fun createCompositionStrategy(view: AbstractComposeView?): (() -> Unit)? {
        return LifecycleCompositions.installForLifecycle(view, payload as androidx.lifecycle.u_2)
    }

    /**
     * A null child fails at the non-null assertion. An unattached child is first reported through
     * StateChecks.fail.
     */
    fun addToDepthSortedSet(child: LayoutNode?) {
        if (!child!!.isAttached()) {
            StateChecks.fail("DepthSortedSet.add called on an unattached node")
        }
        (payload as NodeTreeSet).add(child)
    }

    /**
     * Both write helpers need a Parcel payload. writeTextUnit calls them, so its byte and float
     * land in that Parcel in call order.
     */
    fun writeByte2(value: Byte) {
        (payload as Parcel).writeByte(value)
    }

    fun writeFloat2(value: Float) {
        (payload as Parcel).writeFloat(value)
    }

    /**
     * Writes a text unit as a type byte, followed by its float value unless the type matches 0L.
     */
    fun writeTextUnit(textUnit: Long) {
        // Write type.
        val type: Int
        val textUnitType: Long = TextUnits.typeOf(textUnit)
        // The byte is 0, 1 or 2, depending on which of the three type constants matches. A type
        // that matches none of them is also written as 0.
        type = if (TextUnitTypes.matches(textUnitType, 0L)) {
            0
        } else if (TextUnitTypes.matches(textUnitType, 4294967296L)) {
            1
        } else if (TextUnitTypes.matches(textUnitType, 8589934592L)) {
            2
        } else {
            0
        }
        writeByte2(type.toByte())

        // Write value.
        if (!TextUnitTypes.matches(TextUnits.typeOf(textUnit), 0L)) {
            writeFloat2(TextUnits.valueOf(textUnit))
        }
    }

    /**
     * Sends one wallet request over binder. Tag 26 sends an IsReadyToPayRequest with transaction
     * code 14; every other tag sends a PaymentCardRecognitionIntentRequest with code 24. The
     * WalletCallback written into the parcel carries taskSource.
     */
    override fun dispatchRequest(o: Any?, o1: Any?) {
        val client = o as WalletClient
        val taskSource = o1 as TaskSource

        when (tag) {
            26 -> {
                val request = payload as IsReadyToPayRequest
                val callback = WalletCallback(taskSource, 0)
                try {
                    val service: BinderProxy = client.getService() as WalletService
                    val bundle: Bundle? = client.serviceBundle()
                    val data = Parcel.obtain()
                    // The interface token is written first, then the request, the service bundle
                    // and the callback binder. A Parcel is read back in the order it was written,
                    // so this sequence defines the layout of the transaction.
                    data.writeInterfaceToken(service.descriptor)
                    ParcelWriter.writeParcelable(data, request)
                    ParcelWriter.writeParcelable(data, bundle)
                    ParcelWriter.writeBinder(data, callback)
                    service.transact(14, data)
                } catch (e: RemoteException) {
                    Log.e("WalletClientImpl", "RemoteException during isReadyToPay", e)
                    // On a RemoteException the task is completed here with Status.f and false, so
                    // a caller waiting on taskSource still gets a result.
                    TaskResults.complete(Status.f, false, callback.taskSource)
                }
            }

            else -> {
                val request = payload as PaymentCardRecognitionIntentRequest
                val bundle = client.serviceBundle()
                val callback = WalletCallback(taskSource, 1)
                try {
                    val service: BinderProxy = client.getService() as WalletService
                    val data = Parcel.obtain()
                    data.writeInterfaceToken(service.descriptor)
                    ParcelWriter.writeParcelable(data, request)
                    ParcelWriter.writeParcelable(data, bundle)
                    ParcelWriter.writeBinder(data, callback)
                    service.transact(24, data)
                } catch (e: RemoteException) {
                    Log.e("WalletClientImpl", "RemoteException during getPaymentCardRecognitionIntent", e)
                    // This branch completes with null instead of an intent when the binder call
                    // fails.
                    TaskResults.complete(Status.f, null, callback.taskSource)
                }
            }
        }
    }

    /**
     * Tag 11 wraps the holder's Application and tag 13 builds a ComponentFactory from the payload
     * wrapper and SharedComponents.DEFAULT. Any other tag forwards to the DelegateProvider in
     * payload.
     */
    override fun provide(): Any? {
        return when (tag) {
            11 -> {
                ApplicationProvider((payload as ApplicationHolder).application as Application)
            }
            13 -> {
                val component = SharedComponents.DEFAULT
                // DEFAULT is checked through ConsentChecks before it reaches the factory.
                ConsentChecks.requireNonNull(component)
                ComponentFactory(payload as ObjectWrapper, component)
            }
            else -> {
                val delegate = payload as DelegateProvider?
                if (delegate == null) {
                    throw IllegalStateException()
                }
                delegate.provide()
            }
        }
    }

    /**
     * Looks up in two levels: descriptor selects an inner map from the payload, and types selects
     * the value in it. A missing descriptor and a missing key both give null.
     */
    @Suppress("UNCHECKED_CAST")
    fun lookup(descriptor: SerialDescriptor, types: SchemaKey?): Any? {
        return ((payload as ConcurrentHashMap<Any, Any>)[descriptor] as Map<Any?, Any?>?)?.get(types)
    }

    /**
     * Reads the current value of the tag 29 state flow, which starts as InitialState and is
     * changed here only by setState.
     */
    fun getState(): ProgressState {
        return (payload as MutableStateFlow<*>).value as ProgressState
    }

    @Suppress("UNCHECKED_CAST")
    override fun onConsentFormLoadSuccess(form: ConsentForm?) {
        (payload as AtomicReference<ConsentForm?>).set(form)
    }

    /**
     * updating is cleared while holding updateState.lock, so any thread that reads it under the
     * same lock sees the new value.
     */
    override fun onConsentInfoUpdateSuccess() {
        val updateState: ConsentUpdateState = payload as ConsentUpdateState
        synchronized(updateState.lock) { updateState.updating = false }
    }

    /**
     * A header with no critical parameters is accepted. Otherwise every critical name must be b64
     * or be in the payload set, and the first other name rejects the header. With an empty payload
     * set, crit [b64] passes and crit [b64, exp] fails. A null header fails at the non-null
     * assertion.
     */
    fun isAcceptable(header: JoseHeader?): Boolean {
        val criticalParams: Set<*> = header!!.criticalParams
            ?: return true

        val iterator: Iterator<*> = criticalParams.iterator()
        while (iterator.hasNext()) {
            val param: String? = iterator.next() as String?
            if (!(Collections.singleton("b64")
                    .contains(param)
                        || Collections.unmodifiableSet(payload as Set<*>).contains(param))
            ) {
                return false
            }
        }

        return true
    }

    /**
     * Hides the soft keyboard for the window holding the payload view. A null payload does
     * nothing, and flag 0 adds no hide options.
     */
    fun hideKeyboard() {
        val view: View? = payload as View?
        if (view != null) {
            val imm: InputMethodManager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE)
                    as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    /**
     * Runs the same attachment check as addToDepthSortedSet, then returns whether the node was
     * actually in the set.
     */
    fun removeFromDepthSortedSet(child: LayoutNode?): Boolean {
        if (!child!!.isAttached()) {
            StateChecks.fail("DepthSortedSet.remove called on an unattached node")
        }
        return (payload as NodeTreeSet).remove(child)
    }

    /**
     * Only tag 16 prints the set's contents; other tags use the default Object form.
     */
    override fun toString(): String {
        return when (tag) {
            16 -> (payload as NodeTreeSet).toString()
            else -> super.toString()
        }
    }

    /**
     * Chooses a target view and posts a ShowKeyboardRunnable to it. This happens only when the
     * target has window focus; otherwise no keyboard is requested.
     */
    fun requestFocusAndShowKeyboard() {
        val view: View? = payload as View?
        if (view == null) {
            return
        }
        var maybeFocusedView: View?
        if (!view.isInEditMode && !view.onCheckIsTextEditor()) {
            maybeFocusedView = view.rootView.findFocus()
        } else {
            view.requestFocus()
            maybeFocusedView = view
        }

        // If nothing has focus, the root's content view becomes the target.
        if (maybeFocusedView == null) {
            maybeFocusedView = view.rootView.findViewById<View>(android.R.id.content)
        }
        if (maybeFocusedView != null) {
            if (maybeFocusedView.hasWindowFocus()) {
                // Posting defers the runnable to the view's message queue instead of running it
                // during this call.
                maybeFocusedView.post(ShowKeyboardRunnable(maybeFocusedView, 0))
            }
        }
    }

    /**
     * Moves the state flow forward with a compare-and-set loop, so concurrent callers cannot
     * overwrite each other's update. From InitialState or an OpenState the new state always wins.
     * From a RankedState it wins only with a higher level, and a FinalState is never replaced. Any
     * other state type throws NoWhenBranchMatchedException.
     */
    fun setState(newState: ProgressState) {
        var flow: MutableStateFlow<Any?>
        var current: Any?
        var next: ProgressState
        do {
            @Suppress("UNCHECKED_CAST")
            flow = payload as MutableStateFlow<Any?>
            current = flow.value
            next = current as ProgressState
            if (if (next is OpenState) false else next != InitialState.INSTANCE) {
                if (next !is RankedState) {
                    if (next !is FinalState) {
                        throw NoWhenBranchMatchedException()
                    }
                    // continue jumps to the loop condition with next still equal to current, so
                    // compareAndSet writes the same value back. It succeeds unless another thread
                    // changed the value in between; in that case the checks run again on the new
                    // value.
                    continue
                }
                // Example: a current level of 2 is replaced by a newState of level 3, but kept
                // against a newState of level 2 or 1.
                if (newState.level <= next.level) {
                    continue
                }
            }
            next = newState
        } while (!flow.compareAndSet(current, next))
    }

    companion object {
        @JvmStatic
        fun parsePathData(parser: TypedHolder, str: String): ArrayList<Any> {
            val ops = ArrayList<Any>()

            var start = 0
            var end = str.length

            // Characters up to and including the space are trimmed from both ends before scanning.
            while (start < end && str[start] <= ' ') {
                start++
            }
            while (end > start && str[end - 1] <= ' ') {
                end--
            }
            var argCount = 0
            while (start < end) {
                var commandIndex = start + 1
                var command = '\u0000'
                // Skip to the next command letter; 'e' belongs to numbers.
                while (true) {
                    // Numbers or punctuation before a command letter are discarded. OR-ing 0x20
                    // folds uppercase onto lowercase, and the product is at most zero only when
                    // the folded code lies between a and z. Reaching the end without a letter
                    // leaves command as NUL.
                    commandIndex = start + 1
                    command = str[start]
                    val lower = command.code or 0x20
                    if ((lower - 'z'.code) * (lower - 'a'.code) <= 0 && lower != 'e'.code) {
                        break
                    }
                    if (commandIndex >= end) {
                        command = '\u0000'
                        break
                    }
                    start = commandIndex
                }

                if (command != '\u0000') {
                    // Close commands read no numbers, so argCount keeps its old value, which the Z
                    // branch ignores.
                    if ((command.code or 0x20) != 'z'.code) {
                        argCount = 0
                        while (true) {
                            // Whitespace before a number and commas after it are skipped. A group
                            // ends when parseNumber reports NaN, as it does at the next command
                            // letter, so for M10,20L the loop stops at L with argCount 2.
                            if (commandIndex < end && str[commandIndex] <= ' ') {
                                commandIndex++
                                continue
                            }
                            val packedValue: Long = parseNumber(str, commandIndex, end)
                            commandIndex = (packedValue ushr 32).toInt()
                            val value = Float.fromBits((packedValue and 0xffffffffL).toInt())
                            if (!value.isNaN()) {
                                val args = parser.payload as FloatArray
                                args[argCount] = value
                                argCount++

                                // Grow the argument buffer once it is full.
                                if (argCount >= args.size) {
                                    // Doubling keeps every stored value: a two-slot buffer holding
                                    // 1 and 2 grows to four slots, with both copied, before a
                                    // third number is written.
                                    val copy = FloatArray(argCount * 2)
                                    parser.payload = copy
                                    System.arraycopy(args, 0, copy, 0, args.size)
                                }
                            }

                            while (commandIndex < end && str[commandIndex] == ',') {
                                commandIndex++
                            }
                            // A NaN also ends the group when text remains, leaving commandIndex at
                            // the character that could not start a number so the outer loop
                            // rescans from there.
                            if (commandIndex >= end || value.isNaN()) {
                                break
                            }
                        }
                    }

                    start = commandIndex
                    // body is fetched after the argument loop so it sees the grown buffer if one
                    // replaced the old.
                    val body: FloatArray = parser.payload as FloatArray
                    when (command) {
                        'A' -> {
                            var i = 0
                            // Arguments are consumed seven at a time; with 9 numbers one ArcTo is
                            // emitted and the last two are ignored. Each flag is true whenever
                            // Float.compare finds it different from 0.0, so 1 and 2 both count as
                            // set.
                            while (i <= argCount - 7) {
                                ops.add(
                                    ArcTo(
                                        body[i], body[i + 1], body[i + 2],
                                        java.lang.Float.compare(body[i + 3], 0.0f) != 0,
                                        java.lang.Float.compare(body[i + 4], 0.0f) != 0,
                                        body[i + 5], body[i + 6]
                                    )
                                )
                                i += 7
                            }
                        }

                        'C' -> {
                            var i = 0
                            while (i <= argCount - 6) {
                                ops.add(
                                    CurveTo(
                                        body[i], body[i + 1], body[i + 2],
                                        body[i + 3], body[i + 4], body[i + 5]
                                    )
                                )
                                i += 6
                            }
                        }

                        'H' -> {
                            var i = 0
                            while (i <= argCount - 1) {
                                ops.add(HorizontalTo(body[i]))
                                i++
                            }
                        }

                        'L' -> {
                            var i = 0
                            while (i <= argCount - 2) {
                                ops.add(LineTo(body[i], body[i + 1]))
                                i += 2
                            }
                        }

                        'M' -> {
                            // The first pair becomes a MoveTo and every later pair a LineTo, so
                            // M0,0 10,10 20,0 yields one move and two lines. With fewer than two
                            // numbers nothing is emitted.
                            val last = argCount - 2
                            if (last >= 0) {
                                ops.add(MoveTo(body[0], body[1]))
                                var i = 2
                                while (i <= last) {
                                    ops.add(LineTo(body[i], body[i + 1]))
                                    i += 2
                                }
                            }
                        }

                        'Q' -> {
                            var i = 0
                            while (i <= argCount - 4) {
                                ops.add(QuadTo(body[i], body[i + 1], body[i + 2], body[i + 3]))
                                i += 4
                            }
                        }

                        'S' -> {
                            var i = 0
                            while (i <= argCount - 4) {
                                ops.add(ReflectiveCurveTo(body[i], body[i + 1], body[i + 2], body[i + 3]))
                                i += 4
                            }
                        }

                        'T' -> {
                            var i = 0
                            while (i <= argCount - 2) {
                                ops.add(ReflectiveQuadTo(body[i], body[i + 1]))
                                i += 2
                            }
                        }

                        'V' -> {
                            var i = 0
                            while (i <= argCount - 1) {
                                ops.add(VerticalTo(body[i]))
                                i++
                            }
                        }

                        'Z', 'z' -> {
                            ops.add(Close.INSTANCE)
                        }

                        'a' -> {
                            var i = 0
                            while (i <= argCount - 7) {
                                ops.add(
                                    RelativeArcTo(
                                        body[i], body[i + 1], body[i + 2],
                                        java.lang.Float.compare(body[i + 3], 0.0f) != 0,
                                        java.lang.Float.compare(body[i + 4], 0.0f) != 0,
                                        body[i + 5], body[i + 6]
                                    )
                                )
                                i += 7
                            }
                        }

                        'c' -> {
                            var i = 0
                            while (i <= argCount - 6) {
                                ops.add(
                                    RelativeCurveTo(
                                        body[i], body[i + 1], body[i + 2],
                                        body[i + 3], body[i + 4], body[i + 5]
                                    )
                                )
                                i += 6
                            }
                        }

                        'h' -> {
                            var i = 0
                            while (i <= argCount - 1) {
                                ops.add(RelativeHorizontalTo(body[i]))
                                i++
                            }
                        }

                        'l' -> {
                            var i = 0
                            while (i <= argCount - 2) {
                                ops.add(RelativeLineTo(body[i], body[i + 1]))
                                i += 2
                            }
                        }

                        'm' -> {
                            val last = argCount - 2
                            if (last >= 0) {
                                // Uses the same split as M, with a relative move followed by
                                // relative lines.
                                ops.add(RelativeMoveTo(body[0], body[1]))
                                var i = 2
                                while (i <= last) {
                                    ops.add(RelativeLineTo(body[i], body[i + 1]))
                                    i += 2
                                }
                            }
                        }

                        'q' -> {
                            var i = 0
                            while (i <= argCount - 4) {
                                ops.add(RelativeQuadTo(body[i], body[i + 1], body[i + 2], body[i + 3]))
                                i += 4
                            }
                        }

                        's' -> {
                            var i = 0
                            while (i <= argCount - 4) {
                                ops.add(
                                    RelativeReflectiveCurveTo(body[i], body[i + 1], body[i + 2], body[i + 3])
                                )
                                i += 4
                            }
                        }

                        't' -> {
                            var i = 0
                            while (i <= argCount - 2) {
                                ops.add(RelativeReflectiveQuadTo(body[i], body[i + 1]))
                                i += 2
                            }
                        }

                        'v' -> {
                            var i = 0
                            while (i <= argCount - 1) {
                                ops.add(RelativeVerticalTo(body[i]))
                                i++
                            }
                        }

                        else -> {
                            // A letter with no path meaning, such as B, fails the whole parse
                            // instead of being skipped.
                            throw IllegalArgumentException("Unknown command for: " + command)
                        }
                    }
                } else {
                    // No command letter remained, so start moves past the end and the outer loop
                    // finishes.
                    start = commandIndex
                }
            }

            return ops
        }

        // Returns the end index in the upper 32 bits and the float bits (NaN if none) in the lower 32 bits.
        private fun parseNumber(str: String, start: Int, end: Int): Long {
            // Empty input gives NaN with the index unchanged, which parsePathData treats as the
            // end of an argument group.
            if (start == end) {
                return (start.toLong() shl 32) or (Float.NaN.toRawBits().toLong() and 0xffffffffL)
            }
            var current = str[start]
            // Only a leading minus is recognised. A plus sign cannot start a number and gives NaN
            // at start.
            val negative = current == '-'
            var digitsStart: Int
            if (negative) {
                digitsStart = start + 1
                if (digitsStart == end) {
                    return (digitsStart.toLong() shl 32) or (Float.NaN.toRawBits().toLong() and 0xffffffffL)
                }
                current = str[digitsStart]
                // A minus must be followed by a digit or a point; otherwise NaN is returned with
                // the index just after the minus.
                if (((current.code - 48) and 0xFFFF) >= 10 && current != '.') {
                    return (digitsStart.toLong() shl 32) or (Float.NaN.toRawBits().toLong() and 0xffffffffL)
                }
            } else {
                digitsStart = start
            }
            val length = str.length
            var signBits = 0L
            var intEnd = digitsStart
            var mantissa = 0L
            while (intEnd != end) {
                val digit = current.code - 48
                // Subtracting 48 and masking to 16 bits turns characters below 0 into large
                // values, so one comparison rejects everything outside 0 to 9.
                if ((digit and 0xFFFF) >= 10) {
                    break
                }
                // Integer digits build mantissa as a plain whole number; the decimal point's
                // position is tracked separately, through exponent.
                mantissa = mantissa * 10L + digit
                if (++intEnd < length) {
                    current = str[intEnd]
                    continue
                }
                current = '\u0000'
            }
            var digitCount = intEnd - digitsStart
            val fracStart: Int
            var fracEnd: Int
            var exponent = 0
            // Example 1.25: mantissa ends as 125, exponent as -2 and digitCount as 3, because each
            // fraction digit lowers the exponent by one and adds one to the count.
            if (intEnd != end && current == '.') {
                fracStart = intEnd + 1
                fracEnd = fracStart
                // Four UTF-16 digits packed into one long are converted at once.
                while (end - fracEnd >= 4) {
                    val chunk = str[fracEnd].code.toLong() or
                            (str[fracEnd + 1].code.toLong() shl 16) or
                            (str[fracEnd + 2].code.toLong() shl 32) or
                            (str[fracEnd + 3].code.toLong() shl 48)
                    val shifted = chunk - 13511005043687472L
                    val fourDigits: Int =
                        if ((((chunk + 19703549022044230L) or shifted) and 0x7f007f007f007fL.inv()) != 0L) {
                            -1
                        } else {
                            ((shifted * 281475406208040961L) ushr 48).toInt()
                        }
                    // If any of the four characters is not a digit the chunk is rejected, and the
                    // remaining digits go through the one-at-a-time loop below.
                    if (fourDigits < 0) {
                        break
                    }
                    mantissa = mantissa * 10000L + fourDigits
                    fracEnd += 4
                }
                var next = '\u0000'
                var hasNext: Boolean
                if (fracEnd < length) {
                    next = str[fracEnd]
                    hasNext = true
                } else {
                    hasNext = false
                }
                // At the end of the string a NUL is fed as the next character, so the loop still
                // leaves through the non-digit branch and records the exponent.
                while (true) {
                    if (hasNext) {
                        if (fracEnd != end) {
                            val digit = next.code - 48
                            if ((digit and 0xFFFF) < 10) {
                                mantissa = mantissa * 10L + digit
                                if (++fracEnd < length) {
                                    next = str[fracEnd]
                                    hasNext = true
                                    continue
                                }
                                hasNext = false
                                continue
                            }
                        }
                        exponent = fracStart - fracEnd
                        digitCount -= exponent
                        // current takes the character after the fraction so the exponent check
                        // below sees it.
                        current = next
                        break
                    }
                    next = '\u0000'
                    hasNext = true
                }
            } else {
                // Without a point, fracStart and fracEnd both sit after the integer digits, giving
                // an empty fraction.
                fracStart = intEnd
                fracEnd = fracStart
                exponent = 0
            }

            // Text with no digits, such as a lone point or -., gives NaN with the index just after
            // the point.
            if (digitCount == 0) {
                return (fracEnd.toLong() shl 32) or (Float.NaN.toRawBits().toLong() and 0xffffffffL)
            }

            var numberEnd: Int
            val exponentValue: Int
            // Both e and E start an exponent, with an optional sign. Example 1.5e3: mantissa 15
            // and exponent -1 from the fraction, plus 3, giving exponent 2.
            if ((current.code or 0x20) == 'e'.code) {
                numberEnd = fracEnd + 1
                val sign = if (numberEnd < length) str[numberEnd] else '\u0000'
                val negativeExponent = sign == '-'
                if (negativeExponent || sign == '+') {
                    numberEnd = fracEnd + 2
                }
                var expChar = str[numberEnd].code
                var parsedExponent = 0
                while (numberEnd != end) {
                    expChar -= 48
                    if ((expChar and 0xFFFF) >= 10) {
                        break
                    }
                    // Exponent digits are still consumed once parsedExponent reaches 1024, but no
                    // longer change it, so a very long exponent cannot overflow the Int.
                    if (parsedExponent < 1024) {
                        parsedExponent = parsedExponent * 10 + expChar
                    }
                    numberEnd++
                    expChar = if (numberEnd < length) str[numberEnd].code else 0
                }
                if (negativeExponent) {
                    parsedExponent = -parsedExponent
                }
                exponent += parsedExponent
                exponentValue = parsedExponent
            } else {
                numberEnd = fracEnd
                exponentValue = 0
            }

            val truncated: Boolean
            // With more than 19 digits in total, leading zeros and points are discounted first. A
            // long number like 0.000123 with enough leading zeros is then counted by its
            // significant digits only.
            if (digitCount > 19) {
                var ch = str[digitsStart]
                var pos = digitsStart
                while (pos != end && (ch == '0' || ch == '.')) {
                    if (ch == '0') {
                        digitCount--
                    }
                    pos++
                    ch = if (pos < length) str[pos] else '\u0000'
                }
                // Still over 19: the mantissa is rebuilt from the first digits, integer digits
                // before fraction digits. The exponent is then set from exponentValue and from how
                // many integer digits were left out or fraction digits taken in. truncated keeps
                // such numbers off the fast path.
                if (digitCount > 19) {
                    // Too many significant digits: keep only as many as fit below 10^18.
                    var digitChar = str[digitsStart]
                    mantissa = 0L
                    // XOR with Long.MIN_VALUE makes this signed comparison behave as an unsigned
                    // one over the full 64-bit range.
                    while (digitsStart != intEnd && (mantissa xor Long.MIN_VALUE) < -8223372036854775808L) {
                        mantissa = mantissa * 10L + (digitChar.code - 48)
                        digitChar = if (++digitsStart < length) str[digitsStart] else '\u0000'
                    }
                    if ((mantissa xor Long.MIN_VALUE) >= -8223372036854775808L) {
                        exponent = exponentValue + (intEnd - digitsStart)
                    } else {
                        var fracChar = str[fracStart]
                        var fracPos = fracStart
                        while (fracPos != fracEnd && (mantissa xor Long.MIN_VALUE) < -8223372036854775808L) {
                            mantissa = mantissa * 10L + (fracChar.code - 48)
                            fracPos++
                            fracChar = if (fracPos < length) str[fracPos] else '\u0000'
                        }
                        exponent = exponentValue + (fracStart - fracPos)
                    }
                    truncated = true
                } else {
                    truncated = false
                }
            } else {
                truncated = false
            }

            val resultBits: Int
            // Fast path: an exponent from -10 to 10, no truncation, and a mantissa under the bound
            // checked with the same unsigned XOR test. The value needs one float multiply or
            // divide by powersOfTen; for 1.25 that is 125 divided by powersOfTen[2].
            if (-10 <= exponent && exponent < 11 && !truncated &&
                (mantissa xor Long.MIN_VALUE) <= -9223372036837998592L
            ) {
                val floatValue = mantissa.toFloat()
                val powers = FloatParsingTables.powersOfTen
                var scaled = if (exponent < 0) floatValue / powers[-exponent] else floatValue * powers[exponent]
                if (negative) {
                    scaled = -scaled
                }
                resultBits = scaled.toRawBits()
            } else if (mantissa == 0L) {
                resultBits = (if (negative) -0.0f else 0.0f).toRawBits()
            } else if (-126 <= exponent && exponent < 128) {
                val factor = FloatParsingTables.mantissas[exponent + 325]
                val leadingZeros = mantissa.countLeadingZeroBits()
                val normalized = mantissa shl leadingZeros
                val normalizedLow = normalized and 0xffffffffL
                val normalizedHigh = normalized ushr 32
                val factorLow = factor and 0xffffffffL
                val factorHigh = factor ushr 32
                val cross = factorHigh * normalizedLow
                val product = normalizedHigh * factorHigh +
                        ((normalizedHigh * factorLow + ((normalizedLow * factorLow) ushr 32) +
                                (cross and 0xffffffffL)) ushr 32) +
                        (cross ushr 32)
                val upperBit = (product ushr 63).toInt()
                val significandBits = product ushr (upperBit + 9)
                var shift = leadingZeros + (upperBit xor 1)
                val lowBits = product and 0x1ffL
                // When the discarded low bits leave the rounding in doubt, the number is parsed
                // again from its text with toFloat.
                if (lowBits != 511L && (lowBits != 0L || (significandBits and 3L) != 1L)) {
                    var rounded = (significandBits + 1L) ushr 1
                    // If rounding overflows the significand, shift is lowered by one and the
                    // significand reset, which raises the exponent.
                    if (rounded >= 9007199254740992L) {
                        shift--
                        rounded = 4503599627370496L
                    }
                    val fraction = rounded and 0x10000000000000L.inv()
                    val biasedExponent = ((exponent * 217706L) shr 16) + 1024 + 63 - shift
                    if (biasedExponent >= 1L && biasedExponent <= 2046L) {
                        val doubleBits = (biasedExponent shl 52) or fraction
                        if (negative) {
                            signBits = Long.MIN_VALUE
                        }
                        // The result is assembled as double bits with the sign applied, then
                        // narrowed to float. An exponent outside the double's normal range falls
                        // back to toFloat.
                        resultBits = Double.fromBits(doubleBits or signBits).toFloat().toRawBits()
                    } else {
                        resultBits = str.substring(start, numberEnd).toFloat().toRawBits()
                    }
                } else {
                    resultBits = str.substring(start, numberEnd).toFloat().toRawBits()
                }
            } else {
                // Exponents outside this window go straight to toFloat on the text from start,
                // which includes any minus sign.
                resultBits = str.substring(start, numberEnd).toFloat().toRawBits()
            }
            // Example: for 10,20 parsed from index 0, the upper half holds 2 and the lower half
            // holds the bits of 10.0.
            return (numberEnd.toLong() shl 32) or (resultBits.toLong() and 0xffffffffL)
        }

        /**
         * Makes a tag 21 holder around non-hierarchical collection info. No method here reads tag
         * 21, so the info is reached only through payload.
         */
        @JvmStatic
        fun createCollectionInfo(rowCount: Int, columnCount: Int, selectionMode: Int): TypedHolder {
            return TypedHolder(21, AccessibilityNodeInfo.CollectionInfo.obtain(rowCount, columnCount, false, selectionMode))
        }

        /**
         * Schedules a prefetch request for item pos of the ListState in holder.payload and returns
         * it. When the prefetch state has no prefetcher, f_2.a is returned and no counter is set.
         */
        @JvmStatic
        fun schedulePrefetch(holder: TypedHolder, pos: Int): androidx.compose.foundation.lazy.layout.K_2 {
            val listState = holder.payload as ListState
            // The layout info is read between enterNonObservable and restore. The finally block
            // restores the saved snapshot and read observer even when the read or cast throws.
            val snapshotScope = SnapshotScope.current()
            val readObserver = snapshotScope?.readObserver()
            val nonObservableSnapshot = SnapshotScope.enterNonObservable(snapshotScope)
            val layoutInfo: ListLayoutInfo = try {
                (listState.layoutInfoState as androidx.compose.runtime.U0_2).value as ListLayoutInfo
            } finally {
                SnapshotScope.restore(snapshotScope, nonObservableSnapshot, readObserver)
            }
            val constraints = layoutInfo.childConstraints
            val isNestedPrefetch = listState.nestedPrefetch
            val premeasureCallback = PremeasureCallback(pos, layoutInfo)
            val prefetchState = listState.prefetchState
            val prefetcher = prefetchState.c
            if (prefetcher != null) {
                val scheduler = prefetcher.scheduler as androidx.compose.foundation.lazy.layout.b0_2
                val postsToView = scheduler is androidx.compose.foundation.lazy.layout.a_2
                // The request carries pos, the premeasure callback and the child constraints from
                // the layout info read above.
                val scheduledPrefetch = androidx.compose.foundation.lazy.layout.a0_2(
                    prefetcher,
                    pos, prefetchState.b, premeasureCallback
                )
                scheduledPrefetch.c = Constraints(constraints)
                // For an a_2 scheduler the request is added to b, wrapped with 1 for a nested
                // prefetch or 0 otherwise. Setting c before posting means that while c stays true,
                // later calls only add to b without posting again.
                if (postsToView) {
                    if (isNestedPrefetch) {
                        val viewScheduler = scheduler as androidx.compose.foundation.lazy.layout.a_2
                        viewScheduler.b.add(androidx.compose.foundation.lazy.layout.e0_2(1, scheduledPrefetch))
                        if (!viewScheduler.c) {
                            viewScheduler.c = true
                            viewScheduler.a.post(viewScheduler)
                        }
                    } else {
                        val viewScheduler = scheduler as androidx.compose.foundation.lazy.layout.a_2
                        viewScheduler.b.add(androidx.compose.foundation.lazy.layout.e0_2(0, scheduledPrefetch))
                        if (!viewScheduler.c) {
                            viewScheduler.c = true
                            viewScheduler.a.post(viewScheduler)
                        }
                    }
                } else {
                    scheduler.a(scheduledPrefetch)
                }

                // The counter records the index of each request that was actually scheduled.
                Tracing.setCounter("compose:lazy:schedule_prefetch:index", pos)
                return scheduledPrefetch
            }
            return androidx.compose.foundation.lazy.layout.f_2.a
        }
    }
}
