/*
 * Resets the press scope when launched, ignoring the scope it receives.
 */
package app.scroll

import kotlinx.coroutines.CoroutineScope

class RunCoroutine(
    private val pressScope: PressScope,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        pressScope.reset()
    }
}
