// Stand-in for Compose UI's obfuscated insets-ruler helper (b_2): the ruler keys b, and a, which provides the four edge rulers of a rectangle from insets.
package androidx.compose.ui.layout

import android.graphics.Insets
import app.measure.CutoutRulers
import app.node.RulerScope

object b_2 {
    @JvmField val b = ArrayList<Any?>()
    @JvmStatic fun a(scope: RulerScope, rulers: Any?, insets: Any?, width: Int, height: Int) {
        val r = rulers as CutoutRulers; val i = insets as Insets
        scope.provide(r.left(), i.left.toFloat()); scope.provide(r.top(), i.top.toFloat())
        scope.provide(r.right(), (width - i.right).toFloat()); scope.provide(r.bottom(), (height - i.bottom).toFloat())
    }
}
