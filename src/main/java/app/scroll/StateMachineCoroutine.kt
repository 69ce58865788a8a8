/*
 * Handles one press: it waits for the first pointer down and consumes it, then launches a reset of
 * the press scope. The press handler runs next, then release or cancel after the up event, with
 * each later launch tied to the reset job. onTap fires only when an up event arrives.
 */
package app.scroll

import app.geometry.Offset
import app.pointer.PointerPass
import app.pointer.PointerScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class StateMachineCoroutine(
    private val scope: CoroutineScope,
    private val onPress: suspend PressScope.(Offset) -> Unit,
    private val onTap: (Offset) -> Unit,
    private val pressScope: PressScope,
) : suspend (PointerScope) -> Unit {
    override suspend fun invoke(pointerScope: PointerScope) {
        val down = pointerScope.awaitFirstDown()
        down.consume()
        val resetJob = scope.launch(block = RunCoroutine(pressScope))
        // The identity check skips launching the press handler when onPress is the NoPressGesture
        // placeholder.
        if (onPress !== NoPressGesture) {
            scope.launchAfter(resetJob, PressStartCoroutine(onPress, pressScope, down))
        }
        val up = pointerScope.waitForUpOrCancellation(PointerPass.Main)
        if (up == null) {
            scope.launchAfter(resetJob, PressCancelCoroutine(pressScope))
        } else {
            up.consume()
            scope.launchAfter(resetJob, PressReleaseCoroutine(pressScope))
        }
        if (up != null) {
            onTap(Offset(up.position))
        }
    }
}
