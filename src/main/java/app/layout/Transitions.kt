/*
 * Describes enter and exit transitions as a record of optional fade, slide, size-change and scale
 * parts, each with its own animation spec. Combining two specs merges their records part by part.
 * fadeIn and fadeOut both fade between alpha 0 and the shown content, differing only in direction.
 */
package app.layout

import app.flow.DampedSpringSpec
import app.flow.FloatAnimationSpec
import app.graphics.TransformOrigin

/** How content enters; `+` merges two, the left one winning where both set a part. */
abstract class EnterSpec {
    abstract val data: TransitionData
    operator fun plus(enter: EnterSpec): EnterSpec = EnterTransitionImpl(data.merge(enter.data))
}

/** How content exits. */
abstract class ExitSpec {
    abstract val data: TransitionData
}

typealias EnterEffect = EnterSpec
typealias ExitEffect = ExitSpec
typealias EnterExitStage = EnterExitState

class EnterTransitionImpl(override val data: TransitionData) : EnterSpec()
class ExitTransitionImpl(override val data: TransitionData) : ExitSpec()

class TransitionData(
    @JvmField val fade: Fade? = null,
    @JvmField val slide: Slide? = null,
    @JvmField val changeSize: ChangeSize? = null,
    @JvmField val scale: Scale? = null,
) {
    /**
     * Per part, the left side wins: fadeIn(a) + fadeIn(b) keeps a's fade, while a fade plus a
     * scale keeps both parts.
     */
    fun merge(other: TransitionData) = TransitionData(fade ?: other.fade, slide ?: other.slide, changeSize ?: other.changeSize, scale ?: other.scale)
}

/** Fades from or to [alpha]. */
class Fade(@JvmField val alpha: Float, @JvmField val animationSpec: FloatAnimationSpec)
class Slide(@JvmField val animationSpec: FloatAnimationSpec)
class ChangeSize(@JvmField val animationSpec: FloatAnimationSpec)
/** Scales from or to [scale] around [transformOrigin]. */
class Scale(@JvmField val transformOrigin: TransformOrigin, @JvmField val animationSpec: FloatAnimationSpec, @JvmField val scale: Float = 0.92f)

fun fadeIn(animationSpec: FloatAnimationSpec): EnterSpec = EnterTransitionImpl(TransitionData(fade = Fade(0f, animationSpec)))
fun fadeOut(animationSpec: FloatAnimationSpec): ExitSpec = ExitTransitionImpl(TransitionData(fade = Fade(0f, animationSpec)))

/**
 * Critically damped springs with stiffness 400 and a threshold of 1, the third argument, which
 * spring() sets to 0.01.
 */
@JvmField val DefaultSizeAnimationSpec: FloatAnimationSpec = DampedSpringSpec(1f, 400f, 1f)
@JvmField val DefaultOffsetAnimationSpec: FloatAnimationSpec = DampedSpringSpec(1f, 400f, 1f)

/**
 * PreEnter, then Visible, then PostExit, one child's stages in order.
 */
enum class EnterExitState { PreEnter, Visible, PostExit }

/** The enter and exit transitions of one animated-visibility child. */
class EnterExitTransitionModifierNode(@JvmField var enter: EnterSpec, @JvmField var exit: ExitSpec)

/** Receiver of a content-transform lambda. */
interface ContentTransitionScope
