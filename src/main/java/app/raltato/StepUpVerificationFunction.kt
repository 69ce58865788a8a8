/*
 * Serves as one callback whose behaviour is picked by kind: the text-field constructor fixes kind
 * 0, while the general one passes any kind through. The untyped slots are reinterpreted per branch
 * by casting in invoke. For kind 0, the positioned coordinates flow into CoreTextFieldState, then
 * drive toolbar and handle visibility, the focused rectangle and the input session's layout
 * update. The other branches hand all slots to one call and return its result.
 */
package app.raltato

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.platform.WindowInfo
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.viewmodel.CreationExtras
import app.content.ContentScope
import app.geometry.visibleBounds
import app.layout.CoordinatesTransform
import app.selection.TextSelectionManager
import app.verification.VerificationState
import com.facebook.imagepipeline.nativecode.b_2
import com.stripe.android.financialconnections.features.linkstepupverification.LinkStepUpVerificationState
import com.stripe.android.financialconnections.features.linkstepupverification.j
import com.stripe.android.link.injection.NativeLinkComponent
import com.stripe.android.link.model.LinkAccount
import com.stripe.android.link.ui.verification.VerificationViewModel

/**
 * Single-argument callback shared by several call sites; [kind] selects the behaviour:
 * 0 updates the text field state once its layout has been positioned, 1 renders the
 * step-up verification content, any other value creates the verification view model.
 */
class StepUpVerificationFunction : (Any?) -> Any? {
  /**
   * Any value other than 0 or 1 selects the view-model branch, so 2 and -1 behave alike.
   */
  val kind: Int
  /**
   * Read back only by casting in invoke, so a slot of the wrong type throws ClassCastException
   * there, not at construction.
   */
  val owner: Any?
  val flag: Boolean
  /**
   * Holds a WindowInfo for kind 0, a VerificationState for kind 1 and a LinkAccount otherwise.
   */
  val source: Any?
  val handler: Any?
  val value: Any?
  val callback: Any?

  constructor(
    state: CoreTextFieldState,
    enabled: Boolean,
    windowInfo: WindowInfo,
    manager: TextSelectionManager,
    value: TextFieldValue,
    offsetMapping: OffsetMapping
  ) {
    kind = 0
    owner = state
    flag = enabled
    source = windowInfo
    handler = manager
    this.value = value
    callback = offsetMapping
  }

  constructor(
    owner: Any?,
    source: Any?,
    flag: Boolean,
    handler: Any?,
    value: Any?,
    callback: Function<*>,
    kind: Int
  ) {
    this.kind = kind
    this.owner = owner
    this.source = source
    this.flag = flag
    this.handler = handler
    this.value = value
    this.callback = callback
  }

  @Suppress("UNCHECKED_CAST")
  override fun invoke(argument: Any?): Any? {
    return when (kind) {
      0 -> {
        val coordinates = argument as LayoutCoordinates
        // The coordinates are stored on the state and on the current layout result, if one exists,
        // so later steps read the newest position.
        val state = owner as CoreTextFieldState
        state.layoutCoordinates = coordinates
        state.layoutResult?.innerTextFieldCoordinates = coordinates
        // When flag is false only the coordinates are stored; the toolbar, handles, focused rect
        // and input session are left as they were.
        if (flag) {
          val handleState = state.handleState
          val manager = handler as TextSelectionManager
          val textFieldValue = value as TextFieldValue
          if (handleState == TextHandleState.Selection) {
            // The toolbar appears only when the state allows it and the window also has focus;
            // otherwise it is hidden.
            if (state.showFloatingToolbar && (source as WindowInfo).isWindowFocused) {
              manager.showToolbar()
            } else {
              manager.hideToolbar()
            }
            state.showSelectionHandleStart = b_2.Q(manager, true)
            state.showSelectionHandleEnd = b_2.Q(manager, false)
            // In Selection mode the cursor handle is shown only for a collapsed selection, e.g.
            // 4..4 but not 2..6.
            state.showCursorHandle = textFieldValue.selection.collapsed
          } else if (state.handleState == TextHandleState.Cursor) {
            state.showCursorHandle = b_2.Q(manager, true)
          }
          val offsetMapping = callback as OffsetMapping
          // Runs before the layout forwarding below and does not depend on layoutResult being
          // present.
          notifyFocusedRect(state, textFieldValue, offsetMapping)
          val layoutResult = state.layoutResult
          if (layoutResult != null) {
            val inputSession = state.inputSession
            // Forwarding needs a session, focus, attached inner coordinates and known decoration
            // coordinates; if any is missing the update is skipped without error.
            if (inputSession != null && state.hasFocus) {
              val innerCoordinates = layoutResult.innerTextFieldCoordinates
              if (innerCoordinates != null && innerCoordinates.isAttached) {
                val decorationCoordinates = layoutResult.decorationBoxCoordinates
                if (decorationCoordinates != null) {
                  val transform = CoordinatesTransform(2, innerCoordinates)
                  val innerBounds = visibleBounds(innerCoordinates)
                  val decorationBounds =
                    innerCoordinates.localBoundingBoxOf(decorationCoordinates, false)
                  // Only forwarded while this session is still the active one.
                  inputSession.updateTextLayoutResult(
                    textFieldValue,
                    offsetMapping,
                    layoutResult.value,
                    transform,
                    innerBounds,
                    decorationBounds
                  )
                }
              }
            }
          }
        }
        Unit
      }
      1 -> {
        val scope = argument as ContentScope
        val error = handler as Throwable?
        val state = value as MutableState<Boolean>
        j(
          owner as LinkStepUpVerificationState.Payload,
          source as VerificationState,
          flag,
          error,
          state,
          callback as () -> Unit,
          scope
        )
      }
      else -> {
        // The casts run in this order, so the first slot with the wrong type throws before the
        // call is made.
        val onResult = callback as (Any?) -> Unit
        val extras = argument as CreationExtras
        val component = owner as NativeLinkComponent
        val account = source as LinkAccount
        val primaryAction = handler as () -> Unit
        val secondaryAction = value as () -> Unit
        VerificationViewModel.Companion.a(
          component,
          account,
          flag,
          primaryAction,
          secondaryAction,
          onResult,
          extras
        )
      }
    }
  }
}
