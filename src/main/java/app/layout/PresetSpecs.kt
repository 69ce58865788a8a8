/*
 * Supplies shared single-argument functions for animations, chosen by kind. They give a
 * fade-and-scale content transition, converters between colors or transform origins and animation
 * vectors, default spring and offset specs, and constant or pass-through results. The companion
 * holds one shared instance for each kind from 0 to 15. Several kinds behave the same despite
 * having different names.
 */
package app.layout

import androidx.compose.animation.togetherWith
import app.colorspace.ColorSpaces
import app.flow.AnimationVector2D
import app.flow.AnimationVector4D
import app.flow.TransitionSegment
import app.flow.spring
import app.flow.tween
import app.graphics.Color
import app.graphics.TransformOrigin
import app.unit.IntSize
import kotlin.jvm.internal.Lambda

class PresetSpecs(arity: Int, @JvmField val kind: Int) : Lambda<Any?>(arity), (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                p1 as ContentTransitionScope
                // Fade in while scaling from the center, fade the old content out quickly
                return (fadeIn(tween(220, 90)) + EnterTransitionImpl(TransitionData(scale = Scale(TransformOrigin.Center, tween(220, 90))))) togetherWith fadeOut(tween(90))
            }
            // Kind 1 leaves the when and returns its argument unchanged at the end.
            1 -> {}
            // Kinds 2 to 4 all return the argument itself and throw if it is not a Boolean.
            2 -> return p1 as Boolean
            3 -> return p1 as Boolean
            4 -> return p1 as Boolean
            5 -> {
                val converted = (p1 as Color).convert(ColorSpaces.vectorSpace)
                // The color is converted to the vector color space first, and its components are
                // packed in the order alpha, red, green, blue.
                return AnimationVector4D(converted.alpha, converted.red, converted.green, converted.blue)
            }
            6 -> return p1
            7 -> {
                val origin = p1 as TransformOrigin
                return AnimationVector2D(origin.pivotFractionX, origin.pivotFractionY)
            }
            8 -> {
                val vector = p1 as AnimationVector2D
                // Inverse of kind 7: v1 and v2 become the pivot fractions X and Y.
                return TransformOrigin(vector.v1, vector.v2)
            }
            9 -> { p1 as TransitionSegment; return spring() }
            // Kinds 10, 12 and 13 require a number and always return 0.
            10 -> { (p1 as Number).toInt(); return 0 }
            11 -> {
                p1 as IntSize
                // Width and height both zero
                return IntSize((0L shl 32) or (0L and 0xffffffffL))
            }
            12 -> { (p1 as Number).toInt(); return 0 }
            13 -> { (p1 as Number).toInt(); return 0 }
            14 -> {
                p1 as IntSize
                // Width and height both zero
                return IntSize((0L shl 32) or (0L and 0xffffffffL))
            }
            15 -> { p1 as TransitionSegment; return DefaultOffsetAnimationSpec }
            else -> {
                // Keeps the width and sets the height to zero
                val width = ((p1 as IntSize).packedValue shr 32).toInt()
                // Every kind outside 0 to 15 lands here. A size of width 300 and height 200
                // becomes width 300 and height 0.
                return IntSize((width.toLong() shl 32) or (0L and 0xffffffffL))
            }
        }
        return p1
    }

    companion object {
        /**
         * KeepBoolean, ReturnBoolean and EchoBoolean behave identically, as do AlwaysZero,
         * ZeroOffset and NoOffset, and also ZeroSize and EmptySize.
         */
        @JvmField val FadeScaleTransform = PresetSpecs(1, 0)
        @JvmField val Identity = PresetSpecs(1, 1)
        @JvmField val KeepBoolean = PresetSpecs(1, 2)
        @JvmField val ReturnBoolean = PresetSpecs(1, 3)
        @JvmField val EchoBoolean = PresetSpecs(1, 4)
        @JvmField val ColorToVector = PresetSpecs(1, 5)
        @JvmField val PassThrough = PresetSpecs(1, 6)
        @JvmField val TransformOriginToVector = PresetSpecs(1, 7)
        @JvmField val VectorToTransformOrigin = PresetSpecs(1, 8)
        @JvmField val SpringForSegment = PresetSpecs(1, 9)
        @JvmField val AlwaysZero = PresetSpecs(1, 10)
        @JvmField val ZeroSize = PresetSpecs(1, 11)
        @JvmField val ZeroOffset = PresetSpecs(1, 12)
        @JvmField val NoOffset = PresetSpecs(1, 13)
        @JvmField val EmptySize = PresetSpecs(1, 14)
        @JvmField val OffsetSpecForSegment = PresetSpecs(1, 15)
    }
}
