// Stand-in for Android Compose's AbstractComposeView (absent from desktop Compose): a view group that hosts no composition.
package androidx.compose.ui.platform

import android.content.Context
import android.view.ViewGroup

abstract class AbstractComposeView(context: Context) : ViewGroup(context) {
    @JvmField var disposed = false
    /**
     * Only sets disposed; Compose's AbstractComposeView disposes its composition here.
     */
    open fun disposeComposition() { disposed = true }
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {}
}
