// Stand-in for androidx.core's renamed view helpers: window insets, content info, keyboard runnable.
package viewcompat

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import java.util.WeakHashMap
import wrappers.ObjectWrapper

interface InsetsListener { fun onApplyWindowInsets(v: View?, originalInsets: InsetsCompat?): InsetsCompat? }
interface ContentInfoBuilder { fun setExtras(bundle: Bundle?); fun setLinkUri(uri: Uri?); fun setFlags(flags: Int); fun build(): ContentInfoCompat }
class ContentInfoCompat(@JvmField val compat: ObjectWrapper)
data class InsetsImpl(val left: Int, val top: Int, val right: Int, val bottom: Int, private val consumed: Boolean = false) { fun isConsumed() = consumed }
data class InsetsCompat(@JvmField val impl: InsetsImpl) { fun systemWindowInsetTop() = impl.top }
object ViewCompatState { @JvmField val animatorMap = WeakHashMap<View, Any>() }
class ShowKeyboardRunnable(@JvmField val view: View, @JvmField val kind: Int) : Runnable {
    override fun run() { (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(view, 0) }
}
