// Stand-in for AndroidX CoordinatorLayout: a view group keeping its last insets E and draw flag F; c_2 is its layout params (behavior a). Lays out nothing.
package androidx.coordinatorlayout.widget

import android.content.Context
import android.view.ViewGroup

open class CoordinatorLayout(context: Context) : ViewGroup(context) {
    @JvmField var E: Any? = null
    @JvmField var F = false
    /**
     * AndroidX CoordinatorLayout places its children here, behaviors first.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {}
}
open class c_2(width: Int, height: Int) : ViewGroup.LayoutParams(width, height) { @JvmField var a: Any? = null }
