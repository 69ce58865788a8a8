package app.editing

import android.view.View

/** The view an input connection is opened for. */
class InputHost(@JvmField val view: View)
