/*
 * Converts between colour spaces through linear sRGB; alpha is carried over unchanged.
 */
package app.graphics

import app.colorspace.ColorSpace
import app.colorspace.ColorSpaces

/** A colour: three components in [colorSpace] plus alpha. */
class Color(@JvmField val red: Float, @JvmField val green: Float, @JvmField val blue: Float, @JvmField val alpha: Float = 1f, @JvmField val colorSpace: ColorSpace = ColorSpaces.Srgb) {
    fun convert(space: ColorSpace): Color {
        // Checked by identity, so the same space returns this with no round trip through linear
        // sRGB.
        if (space === colorSpace) return this
        val (r, g, b) = space.fromLinearSrgb(colorSpace.toLinearSrgb(floatArrayOf(red, green, blue)))
        return Color(r, g, b, alpha, space)
    }
}
