/*
 * ScrollLogic turns a scalar along its orientation into a two-component offset and back, negated
 * when reverseDirection is set. performScroll reads the axis component from the offset, hands it
 * to the scope's applyDelta and turns the consumed amount back into an offset, dropping the other
 * axis and ignoring source. The remaining types are interfaces and holders for scrollables and
 * their owners.
 */
package app.scroll

import android.support.v4.media.session.a_2

/** The scroll scope is the delta consumer a scroll runs against. */
typealias ScrollScope = DeltaConsumer

enum class Orientation { Vertical, Horizontal }

/** Axis and direction of a scrollable, and the dispatch of an offset into its scroll scope. */
class ScrollLogic(
    @JvmField val orientation: Orientation,
    @JvmField val reverseDirection: Boolean,
    @JvmField val scrollScope: ScrollScope,
) {
    fun toAxisOffset(value: Float): Long =
        if (orientation == Orientation.Horizontal) a_2.g(value, 0f) else a_2.g(0f, value)

    /**
     * Horizontal reads the float from the high 32 bits, and vertical reads it from the low 32 bits
     * that toInt keeps.
     */
    fun toAxisValue(offset: Long): Float =
        Float.fromBits((if (orientation == Orientation.Horizontal) offset shr 32 else offset).toInt())

    /**
     * With reverseDirection set, 5 becomes -5.
     */
    fun reverseIfNeeded(value: Float): Float = if (reverseDirection) -value else value

    /**
     * Negates both halves, reading x from the high bits and y from the low bits.
     */
    fun reverseIfNeeded(offset: Long): Long =
        if (reverseDirection) a_2.g(-Float.fromBits((offset shr 32).toInt()), -Float.fromBits(offset.toInt())) else offset

    /** Applies the offset's axis value to [scope] and returns what it consumed as an offset. */
    fun performScroll(scope: ScrollScope, offset: Long, source: Int): Long =
        toAxisOffset(scope.applyDelta(toAxisValue(offset)))
}

class ScrollScopeHolder(@JvmField val logic: ScrollLogic)

/** Told the release velocity once a wheel scroll has ended. */
interface ScrollStopCallback {
    suspend fun invoke(velocity: app.unit.Velocity)
}

/** Hosts that own a scrollable's handles and fling. */
interface ScrollOwner {
    fun attach()
    fun detach()
    fun doFling(continuation: kotlin.coroutines.Continuation<*>): Any?
    fun scrollDelta(continuation: kotlin.coroutines.Continuation<*>): Any?
}

/** No-argument base of the scroll values. */
abstract class ScrollValue

/** Settings a scrollable falls back on. */
interface ScrollConfig

object BringIntoViewHelper {
    /** Asks [requester] to bring [bounds] into view; without both there is nothing to bring. */
    @JvmStatic
    suspend fun bringIntoView(bounds: pointer.Bounds?, requester: pointer.Requester?) {
        if (bounds != null && requester != null) requester.bringIntoView(bounds)
    }
}
