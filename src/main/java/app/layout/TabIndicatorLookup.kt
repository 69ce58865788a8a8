/*
 * Picks the animation spec for an enter-exit transition segment from the owner node's enter and
 * exit transitions. Kind 0 chooses the size spec, and every other kind chooses the offset spec.
 * Entering segments read the enter data and exiting segments the exit data, while any other
 * segment or missing spec falls back to the default.
 */
package app.layout

import app.flow.TransitionSegment
import kotlin.jvm.internal.Lambda

class TabIndicatorLookup(@JvmField val owner: EnterExitTransitionModifierNode, @JvmField val kind: Int) : Lambda<Any?>(1), (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when(kind) {
        0 -> {
            // Size animation spec for the current enter or exit segment
            (if ((p1 as TransitionSegment).isTransitioningTo(EnterExitState.PreEnter, EnterExitState.Visible)) {
                (owner.enter as EnterTransitionImpl).data.changeSize?.animationSpec
            } else if (p1.isTransitioningTo(EnterExitState.Visible, EnterExitState.PostExit)) {
                (owner.exit as ExitTransitionImpl).data.changeSize?.animationSpec
            } else {
                // A segment that is neither PreEnter to Visible nor Visible to PostExit, such as
                // Visible to Visible, uses the default.
                DefaultSizeAnimationSpec
            })
                ?: DefaultSizeAnimationSpec
        }
        else -> {
            // Offset animation spec for the current enter or exit segment
            if ((p1 as TransitionSegment).isTransitioningTo(EnterExitState.PreEnter, EnterExitState.Visible)) {
                (owner.enter as EnterTransitionImpl).data.slide?.animationSpec ?: DefaultOffsetAnimationSpec
            } else if (p1.isTransitioningTo(EnterExitState.Visible, EnterExitState.PostExit)) {
                (owner.exit as ExitTransitionImpl).data.slide?.animationSpec ?: DefaultOffsetAnimationSpec
            } else {
                DefaultOffsetAnimationSpec
            }
        }
    }
}
