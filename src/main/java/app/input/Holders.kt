/*
 * Two holders of a view: one untyped, one typed as an Android View.
 */
package app.input

import android.view.View

class ContextHolder(@JvmField val view: Any?)
class ViewHolder(@JvmField val view: View)
