/*
 * Runs one of many small actions on a single untyped payload, picked by an integer kind, so that
 * one lambda class can stand in for many different zero-argument callbacks. Each call to invoke
 * casts the payload to the type its branch expects. The branch then builds a new object, reads a
 * value, or changes the payload and returns Unit or true. Nothing is kept between calls except the
 * two constructor fields, so the same instance can be invoked again with the same effect on fresh
 * payload state.
 */
package app.flow

import android.app.ActivityOptions
import android.app.PendingIntent
import android.app.RemoteAction
import android.content.Context
import android.os.Build
import android.util.Log
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import androidx.compose.foundation.lazy.layout.z_2
import androidx.compose.material.a_2
import androidx.compose.runtime.A0_2
import androidx.compose.runtime.f1_2
import androidx.compose.runtime.u0_2
import androidx.lifecycle.i_2
import app.collections.ListUtils
import app.compat.BackgroundStart
import app.defaults.Defaults
import app.dispatch.DispatchHandle
import app.dispatch.Notifier
import app.input.ContextHolder
import app.input.ViewHolder
import app.lifecycle.LifecycleOwnerHolder
import app.lifecycle.OwnerObserver
import app.raltato.LinkStepper
import app.raltato.StepperHost
import app.motion.MotionHolder
import app.motion.MotionNode
import app.node.Registry
import app.planning.Planner
import app.planning.Planning
import app.popup.PopupConfig
import app.popup.PopupHost
import app.popup.PopupKeys
import app.popup.PopupParams
import app.scroll.ScrollHost
import app.scroll.ScrollTarget
import app.sequence.Sequencer
import app.spacing.SpacingSpec
import app.spacing.SpacingValue
import app.text.TextHolder
import app.toggle.ToggleHost
import app.ui.compose.ClosedMode
import app.ui.compose.LayoutDefaults
import app.ui.compose.LayoutHolder
import app.ui.compose.Slot
import app.unit.Density
import app.unit.Measurable
import app.unit.Wrapper
import app.unsigned.ClosableResource
import app.unsigned.Unit_
import com.facebook.imagepipeline.nativecode.b_2
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Runs one of several small actions on [payload], selected by [kind]. */
class ThunkInvoker(@JvmField val kind: Int, @JvmField val payload: Any?) : () -> Any? {
    /**
     * The payload must match the kind's expected type, or the cast throws ClassCastException. The
     * branches for kinds 5 and 8 cast to nullable types, so a null payload is returned unchanged.
     */
    override fun invoke(): Any? {
        return when (kind) {
            23 -> return LayoutHolder(ClosedMode.Closed, payload as (Any?) -> Any?)
            24 -> return (payload as LayoutHolder).density().toPx(LayoutDefaults.threshold)
            25 -> return (payload as Density).toPx(a_2.b)
            26 -> {
                val slot = payload as Slot
                // Entries are pruned and the scope notified only while the slot has an owner;
                // otherwise the call does nothing and returns Unit.
                if (slot.owner != null) {
                    ListUtils.removeWhere(slot.entries, Notifier(28))
                    val scope = slot.scope
                    if (scope != null) {
                        scope.a?.r(scope, null)
                    }
                }
                Unit
            }
            22 -> {
                Defaults.shared
                // Returns a new SpacingValue carrying the same packed bits as the one held in the
                // payload's value. The Defaults.shared read beside it is discarded.
                SpacingValue(((payload as f1_2).value as SpacingValue).packed)
            }
            8 -> payload as DispatchHandle?
            27 -> {
                val node = (payload as z_2).j
                if (node != null) {
                    Registry.invalidateDraw(node)
                }
                Unit
            }
            17 -> {
                val holder = payload as TextHolder
                if (holder.attached) b_2.n(holder) else Unit_.empty
            }
            9 -> LinkStepper((payload as ScrollTarget), 0f)
            10 -> (payload as StepperHost).current()
            15 -> {
                (payload as ClosableResource).close()
                Unit
            }
            1 -> {
                val timer = payload as TimerState
                val current = timer.timer
                // A missing timer resets duration to 0. Otherwise the elapsed value is truncated
                // to Long, so an elapsed value of 1500.9 is stored as 1500.
                timer.duration = if (current != null) (current.elapsed.value as Number).toLong() else 0L
                Unit
            }
            16 -> {
                val pendingIntent = (payload as RemoteAction).actionIntent
                // From API 34 the intent is sent with options from BackgroundStart, and a canceled
                // intent is only logged. On older versions it is sent plainly, and a
                // CanceledException reaches the caller.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    try {
                        pendingIntent.send(BackgroundStart.configure(ActivityOptions.makeBasic()).toBundle())
                    } catch (e: PendingIntent.CanceledException) {
                        Log.e("TextClassification", "error sending pendingIntent: $pendingIntent error: $e")
                    }
                } else {
                    pendingIntent.send()
                }
                Unit
            }
            6 -> {
                val host = payload as ToggleHost
                // Only passes the inverted state to onToggle; checked itself is left for that
                // callback to update.
                host.onToggle.invoke(!host.checked)
                Unit
            }
            18 -> (((payload as ContextHolder).view as View).context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            28 -> {
                val recomposer = payload as A0_2
                // The awaiter is taken and the shutdown state checked under the same lock, so the
                // two cannot change between the check and the removal.
                val awaiter = synchronized(recomposer.b) {
                    val next = recomposer.w()
                    // Once the recomposer is shutting down, no frame awaiter may be resumed.
                    if ((recomposer.t.value as u0_2) <= u0_2.ShuttingDown) {
                        throw CancellationException("Recomposer shutdown; frame clock awaiter will never resume").apply {
                            initCause(recomposer.d)
                        }
                    }
                    next
                }
                // The continuation is resumed outside the lock, so code that runs on resumption
                // does not hold recomposer.b.
                if (awaiter != null) {
                    (awaiter as Continuation<Unit>).resumeWith(Result.success(Unit))
                }
                Unit
            }
            // Kinds 12 and 13 each return a new iterator on every call, starting from the first
            // element.
            12 -> ((payload as Array<*>).iterator())
            13 -> ((payload as Iterable<*>).iterator())
            14 -> (payload as Sequencer).snapshot()
            7 -> {
                val owner = payload as LifecycleOwnerHolder
                owner.lifecycle.addObserver(OwnerObserver(owner, 0))
                Unit
            }
            2 -> {
                val host = payload as PopupHost
                // Params are read again on each call, and config is rebuilt from their four fields
                // or cleared to null when no params are registered.
                host.params = Registry.get(host, PopupKeys.key) as PopupParams?
                host.config = if (host.params != null) {
                    val params = host.params!!
                    PopupConfig(params.context, params.density, params.timestamp, params.insets)
                } else null
                Unit
            }
            0 -> ContextUtils.PopupBugFix((payload as CoroutineScope).coroutineContext)
            11 -> {
                Wrapper((payload as Measurable).measuredSize())
            }
            5 -> payload as SpacingSpec?
            19 -> BaseInputConnection((payload as ViewHolder).view, false)
            3 -> Planning.plan((payload as Planner).next())
            4 -> (payload as ScrollHost).anchor
            20 -> {
                val holder = payload as MotionHolder
                holder.pending = null
                // State, layout and draw are invalidated in turn after pending is cleared; kinds
                // 20 and 21 do the same on different payload types and both return true.
                Registry.invalidateState(holder)
                Registry.invalidateLayout(holder)
                Registry.invalidateDraw(holder)
                true
            }
            21 -> {
                val node = payload as MotionNode
                node.pending = null
                Registry.invalidateState(node)
                Registry.invalidateLayout(node)
                Registry.invalidateDraw(node)
                true
            }
            else -> {
                (payload as i_2).b = null
                // Every kind without its own branch, including negative values, lands here and
                // clears b on the payload.
                Unit
            }
        }
    }

    /**
     * Fixes kind to 23, so invoke wraps block in a LayoutHolder in Closed mode. The
     * ClosedMode.Closed expression in the body is evaluated and discarded.
     */
    constructor(block: (Any?) -> Any?) : this(23, block) {
        ClosedMode.Closed
    }
}
