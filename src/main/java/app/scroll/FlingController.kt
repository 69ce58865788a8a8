/*
 * Holds untyped fields whose meaning depends on which of three constructors filled them: an
 * application context with its config, a mouse-wheel scroll setup, or a profile-writing setup
 * chosen by SDK level. For wheel scrolling, deltas arrive through the unlimited channel in source
 * and each one feeds the velocity tracker pair. fling merges any pending deltas, runs the scroll
 * animation through runUserScroll, then reports a velocity to the stop callback. checkBounds waits
 * a limited time for another delta and restarts the target when one arrives. Each method casts
 * fields to the types its own constructor stored, so it only works on an instance built by that
 * constructor.
 */
package app.scroll

import android.content.Context
import android.content.res.AssetManager
import android.os.Build
import android.support.v4.media.session.a_2
import app.motion.ChannelPoller
import app.motion.WheelScrollConfig
import app.motion.animationStateOf
import app.profile.ProfileDiagnostics
import app.profile.ProfileVersions
import app.profile.ResultTask
import app.unit.Density
import app.unit.Velocity
import app.velocity.VelocityTrackerPair
import com.google.android.gms.internal.ads.Lp
import com.google.android.gms.internal.ads.Zw
import com.google.android.gms.internal.ads.i_2
import com.google.android.gms.internal.ads.px
import com.google.android.gms.internal.ads.v1_2
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.withTimeoutOrNull
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.io.Serializable
import java.util.concurrent.Executor
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.min
import kotlin.math.sign

class FlingController {
    /**
     * The application context, the ScrollLogic, or the Executor, depending on the constructor.
     */
    @JvmField val target: Any?
    @JvmField val settings: Any?
    @JvmField var handler: Any? = null
    /**
     * The Density in wheel mode and the profile File in profile mode; the first constructor leaves
     * it null.
     */
    @JvmField var attachment: Any? = null
    /**
     * In wheel mode, an unlimited channel of incoming deltas, so senders never suspend; in profile
     * mode, the apk name.
     */
    @JvmField val source: Any?
    @JvmField var tracker: Any? = null
    @JvmField var extra: Any? = null
    /**
     * True only while runUserScroll is running its block.
     */
    @JvmField var active: Boolean = false

    constructor(context: Context, config: i_2) {
        target = context.applicationContext
        settings = config
        Zw.b
        source = px.e
        extra = v1_2.y
        tracker = Lp.a
    }

    /**
     * Wheel mode: target is the ScrollLogic, settings the wheel config, handler the stop callback,
     * and tracker the velocity trackers fed by trackVelocity.
     */
    constructor(logic: ScrollLogic, config: WheelScrollConfig, onStopped: ScrollStopCallback, density: Density) {
        target = logic
        settings = config
        handler = onStopped
        attachment = density
        source = Channel<WheelDelta>(Channel.UNLIMITED)
        tracker = VelocityTrackerPair(1)
    }

    constructor(manager: AssetManager, executor: Executor, diagnostics: ProfileDiagnostics, apkName: String, profileFile: File) {
        active = false
        target = executor
        settings = diagnostics
        source = apkName
        attachment = profileFile
        // handler ends up holding the version bytes for this SDK level, or null below N.
        val sdk = Build.VERSION.SDK_INT
        val version: ByteArray?
        if (sdk >= Build.VERSION_CODES.S) {
            // S and every later level share one array, so newer releases need no new branch.
            version = ProfileVersions.forSdk31
        } else {
            version = when (sdk) {
                Build.VERSION_CODES.N, Build.VERSION_CODES.N_MR1 -> ProfileVersions.forSdk24To25
                Build.VERSION_CODES.O -> ProfileVersions.forSdk26
                Build.VERSION_CODES.O_MR1 -> ProfileVersions.forSdk27
                Build.VERSION_CODES.P, Build.VERSION_CODES.Q, Build.VERSION_CODES.R -> ProfileVersions.forSdk28To30
                else -> null
            }
        }
        handler = version
    }

    /**
     * Maps value onto the axis, honouring reverse, scrolls it through the holder's logic, then
     * turns the consumed amount back into an axis value the same way.
     */
    fun curveYToX(holder: ScrollScopeHolder, value: Float): Float {
        val logic = target as ScrollLogic
        val offset = logic.toAxisOffset(logic.reverseIfNeeded(value))
        val scopeLogic = holder.logic
        return logic.toAxisValue(logic.reverseIfNeeded(scopeLogic.performScroll(scopeLogic.scrollScope, offset, 1)))
    }

    @Throws(IOException::class)
    fun openAssetStream(manager: AssetManager, name: String): FileInputStream? {
        // Only FileNotFoundException is caught, and it returns null; any other IOException reaches
        // the caller.
        try {
            return manager.openFd(name).createInputStream()
        } catch (e: FileNotFoundException) {
            val message = e.message
            // A message that mentions compression reports to diagnostics before returning null;
            // any other missing file just returns null.
            if (message != null && message.contains("compressed")) {
                (settings as ProfileDiagnostics).onCompressedProfile()
            }
            return null
        }
    }

    /**
     * Runs asynchronously on the executor stored in target, so the result is delivered off the
     * calling thread.
     */
    fun postResult(code: Int, data: Serializable) {
        (target as Executor).execute(ResultTask(this, code, data, 0))
    }

    fun trackVelocity(delta: WheelDelta) {
        // Both axes get a sample with the same timestamp, which keeps the two trackers in step.
        val time = delta.timeMillis
        val trackers = tracker as VelocityTrackerPair
        val value = delta.value
        // the packed offset holds x in the high and y in the low 32 bits
        trackers.horizontal.addDataPoint(time, Float.fromBits((value shr 32).toInt()))
        trackers.vertical.addDataPoint(time, Float.fromBits((value and 0xffffffffL).toInt()))
    }

    /**
     * active is reset only after supervisorScope returns normally.
     */
    suspend fun runUserScroll(logic: ScrollLogic, block: WheelScrollAnimation) {
        active = true
        supervisorScope(UserScrollCoroutine(logic, block))
        active = false
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        suspend fun fling(
            controller: FlingController,
            logic: ScrollLogic,
            delta: WheelDelta,
            threshold: Float,
            speed: Float,
        ) {
            // The target delta and value are held in Refs so that WheelScrollAnimation and
            // checkBounds can replace them while the animation runs.
            val targetDelta = Ref.ObjectRef<WheelDelta>()
            targetDelta.element = delta
            controller.trackVelocity(delta)
            // Deltas that queued up while this one was handled are merged into a single target.
            // For example, a delta followed by two pending ones gives their sum.
            val pending = collectLast(controller.source as Channel<WheelDelta>)
            if (pending != null) {
                controller.trackVelocity(pending)
                targetDelta.element = targetDelta.element.plus(pending)
            }
            val targetValue = Ref.FloatRef()
            targetValue.element = logic.toAxisValue(logic.reverseIfNeeded(targetDelta.element.value))
            // A negligible target returns early, so neither the animation nor the stop callback
            // runs.
            if (isNegligibleDelta(targetValue.element)) {
                return
            }
            val animationState = Ref.ObjectRef<Any?>()
            animationState.element = animationStateOf(0f)
            controller.runUserScroll(logic, WheelScrollAnimation(targetValue, animationState, targetDelta, threshold, controller, speed, logic))
            val trackers = controller.tracker as VelocityTrackerPair
            var velocity = a_2.g(
                trackers.horizontal.calculateVelocity(Float.MAX_VALUE),
                trackers.vertical.calculateVelocity(Float.MAX_VALUE),
            )
            // When the trackers give no velocity, one is derived from the distance. For example, a
            // target of 250 with a speed of 5 gives min(2.5, 5) = 2.5, multiplied by 1000 to give
            // 2500 along the scroll axis. A target of 1000 is capped at 5, giving 5000.
            if (velocity == 0L) {
                // no tracked velocity: derive one from the scroll distance, capped by the speed
                val magnitude = min(abs(targetValue.element) / 100, speed)
                val axisVelocity = logic.reverseIfNeeded(sign(targetValue.element)) * magnitude * 1000
                // A zero target sign gives zero velocity; otherwise only the orientation's own
                // axis carries the value.
                velocity = if (axisVelocity == 0f) {
                    0L
                } else if (logic.orientation == Orientation.Horizontal) {
                    a_2.g(axisVelocity, 0f)
                } else {
                    a_2.g(0f, axisVelocity)
                }
            }
            (controller.handler as ScrollStopCallback).invoke(Velocity(velocity))
        }

        @JvmStatic
        suspend fun checkBounds(
            controller: FlingController,
            targetDelta: Ref.ObjectRef<WheelDelta>,
            targetValue: Ref.FloatRef,
            logic: ScrollLogic,
            animationState: Ref.ObjectRef<Any?>,
            timeoutMillis: Long,
        ): Boolean {
            // A negative timeout returns false at once without waiting for a delta.
            if (timeoutMillis < 0L) {
                return false
            }
            // Null means no delta arrived before the timeout, which ends the scroll.
            val next = withTimeoutOrNull(timeoutMillis, NextDeltaCoroutine(controller))
            val result: Boolean
            if (next != null) {
                val value = next.value
                // The new delta replaces the target instead of adding to it, and it keeps the
                // immediate flag of the delta it replaces.
                targetDelta.element = WheelDelta(value, next.timeMillis, targetDelta.element.immediate)
                targetValue.element = logic.toAxisValue(logic.reverseIfNeeded(value))
                // A fresh state starting at 0 makes the animation restart toward the new target.
                animationState.element = animationStateOf(0f)
                controller.trackVelocity(next)
                result = !isNegligibleDelta(targetValue.element)
            } else {
                result = false
            }
            return result
        }

        /** Sums all deltas waiting in [channel], or returns null when none are pending. */
        @JvmStatic
        fun collectLast(channel: Channel<WheelDelta>): WheelDelta? {
            var sum: WheelDelta? = null
            // Only deltas that are already waiting are drained; the loop ends when the poller
            // yields no more.
            val pending = iterator(PendingDeltaSequence(ChannelPoller(3, channel)))
            while (pending.hasNext()) {
                var next = pending.next()
                // Deltas are folded left to right, so three pending deltas a, b and c give (a + b)
                // + c.
                if (sum != null) {
                    next = sum.plus(next)
                }
                sum = next
            }
            return sum
        }
    }
}
