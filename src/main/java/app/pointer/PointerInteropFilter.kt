package app.pointer

import android.view.MotionEvent

/** Whether the gesture that began with the last down event goes to the wrapped view. */
enum class DispatchToViewState { Unknown, Dispatching, NotDispatching }

/** Hands motion events to [onTouchEvent], which answers whether the view took them. */
class PointerInteropFilter(@JvmField val onTouchEvent: (MotionEvent) -> Boolean)
