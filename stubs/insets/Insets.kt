// Stand-in for the renamed window-insets listener: a view's insets handed on or replaced.
package insets

import android.view.View

class InsetsSnapshot
interface InsetsListener { fun dispatch(v: View, insets: InsetsSnapshot): InsetsSnapshot }
