/*
 * Converts colours through linear sRGB as the shared middle space. Each space maps three
 * components into linear sRGB and back out, so converting between any two spaces takes one call of
 * each. A new space needs only those two mappings. A caller must pass arrays of at least three
 * elements, or the destructuring in Oklab throws.
 */
package app.colorspace

import kotlin.math.cbrt
import kotlin.math.pow

/** A colour space that maps its three components to and from linear sRGB. */
abstract class ColorSpace(@JvmField val name: String) {
    abstract fun toLinearSrgb(v: FloatArray): FloatArray
    abstract fun fromLinearSrgb(v: FloatArray): FloatArray
}

object ColorSpaces {
    @JvmField val Srgb: ColorSpace = object : ColorSpace("sRGB") {
        // Decodes the sRGB curve per channel: values up to 0.04045, negatives included, are
        // divided by 12.92, and larger values take a 2.4 power, so 0.5 gives about 0.214.
        override fun toLinearSrgb(v: FloatArray) = FloatArray(3) { val c = v[it].toDouble(); (if (c <= 0.04045) c / 12.92 else ((c + 0.055) / 1.055).pow(2.4)).toFloat() }
        // The inverse: values up to 0.0031308 are scaled by 12.92 and larger values take a 1/2.4
        // power, so 0.214 maps back to about 0.5.
        override fun fromLinearSrgb(v: FloatArray) = FloatArray(3) { val l = v[it].toDouble(); (if (l <= 0.0031308) l * 12.92 else 1.055 * l.pow(1 / 2.4) - 0.055).toFloat() }
    }

    /** Oklab: L, a and b are held in the red, green and blue slots. */
    @JvmField val Oklab: ColorSpace = object : ColorSpace("Oklab") {
        override fun toLinearSrgb(v: FloatArray): FloatArray {
            val (l0, a, b) = v
            // Cubing undoes the cube roots taken in fromLinearSrgb. White, with L 1 and a and b 0,
            // gives l, m and s of 1, and the rows below then give a red of about 1.0.
            val l = (l0 + 0.3963377774f * a + 0.2158037573f * b).let { it * it * it }
            val m = (l0 - 0.1055613458f * a - 0.0638541728f * b).let { it * it * it }
            val s = (l0 - 0.0894841775f * a - 1.2914855480f * b).let { it * it * it }
            return floatArrayOf(4.0767416621f * l - 3.3077115913f * m + 0.2309699292f * s,
                -1.2684380046f * l + 2.6097574011f * m - 0.3413193965f * s,
                -0.0041960863f * l - 0.7034186147f * m + 1.7076147010f * s)
        }
        override fun fromLinearSrgb(v: FloatArray): FloatArray {
            val (r, g, b) = v
            // Kotlin's cbrt keeps the sign of a negative sum, so colours outside the gamut still
            // map. Linear white gives l, m and s of about 1.
            val l = cbrt(0.4122214708f * r + 0.5363325363f * g + 0.0514459929f * b)
            val m = cbrt(0.2119034982f * r + 0.6806995451f * g + 0.1073969566f * b)
            val s = cbrt(0.0883024619f * r + 0.2817188376f * g + 0.6299787005f * b)
            // With l, m and s at 1, the rows give L 1.0 and a and b of about 0, which is white.
            return floatArrayOf(0.2104542553f * l + 0.7936177850f * m - 0.0040720468f * s,
                1.9779984951f * l - 2.4285922050f * m + 0.4505937099f * s,
                0.0259040371f * l + 0.7827717662f * m - 0.8086757660f * s)
        }
    }

    /** The space colours are animated in. */
    @JvmField val vectorSpace: ColorSpace = Oklab
}
