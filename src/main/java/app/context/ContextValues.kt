/*
 * Captures a context's density and font scale once; both fields are final, so later configuration
 * changes leave an instance as it was.
 */
package app.context

import android.content.Context

/** The display values of a context: pixels per dp and the font scale. */
class ContextValues(@JvmField val density: Float, @JvmField val fontScale: Float) {
    companion object {
        @JvmStatic fun of(context: Context) = ContextValues(context.resources.displayMetrics.density, context.resources.configuration.fontScale)
    }
}
