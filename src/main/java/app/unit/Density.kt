/*
 * e.g. toPx(16) at density 2.5 gives 40 pixels.
 */
package app.unit

/** Pixels per dp. */
class Density(@JvmField val density: Float) {
    fun toPx(dp: Float) = dp * density
}
