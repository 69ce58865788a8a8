package app.platform

import kotlinx.coroutines.CoroutineScope

/** A view's host; [scope] runs the view's coroutines until it is cancelled. */
class ViewHost(@JvmField val scope: CoroutineScope)

/** The delegate a view hands its platform calls to. */
open class ViewDelegate
