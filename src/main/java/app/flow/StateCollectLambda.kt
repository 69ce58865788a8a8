package app.flow

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/**
 * Animates [source] to [key] unless it already targets it, using the spec held in [stateFlow],
 * then hands the resulting value to the listener held in [callbackState].
 */
class StateCollectLambda(
    val key: Any?,
    val source: B.e_2,
    val stateFlow: MutableState<Any?>,
    val callbackState: MutableState<Any?>,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        // Nothing is animated and the callback is skipped when the source already holds key.
        if (key == (source.e as androidx.compose.runtime.U0_2).value) return
        B.e_2.c(source, key, stateFlow.value as B.o_2, null, 12)
        // The listener is read after the animation call, so a listener changed meanwhile is the
        // one invoked.
        (callbackState.value as ((Any?) -> Any?)?)?.invoke(source.d())
    }
}
