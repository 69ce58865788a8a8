// Stand-in for Compose's obfuscated graphics classes (v0): layer scope, transform origin, rect and colour helpers, shapes; they keep and compute values, draw nothing.
package v0

import androidx.compose.ui.graphics.Color

interface A_2
open class P_2 : A_2 {
    @JvmField var scaleX = 1f; @JvmField var scaleY = 1f; @JvmField var alpha = 1f; @JvmField var origin = O_2.g(0.5f, 0.5f)
    fun g(v: Float) { scaleX = v }
    fun h(v: Float) { scaleY = v }
    fun a(v: Float) { alpha = v }
    fun l(v: Long) { origin = v }
}
class X_2(@JvmField val a: Long)
fun interface Shape { fun a(size: Long, layoutDirection: Any?, density: Any?): Any? }
object O_2 {
    @JvmField val a_3 = Shape { size, _, _ -> size }
    @JvmStatic fun D(r: android.graphics.RectF?) = geometry.Rect(r!!.left, r.top, r.right, r.bottom)
    @JvmStatic fun g(x: Float, y: Float) = android.support.v4.media.session.a_2.g(x, y)
}
object t {
    @JvmStatic fun c(a: Long, b: Long) = a == b
    @JvmStatic fun i(v: Long) = Color(v.toULong()).toString()
}
