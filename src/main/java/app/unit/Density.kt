package app.unit

/** Pixels per dp, and the font scale. */
class Density(@JvmField val density: Float, @JvmField val fontScale: Float = 1f) {
    fun toPx(dp: Float) = dp * density
}
