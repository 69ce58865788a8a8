package app.flow

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

/** Reads targets from [flow] and launches a [StateCollectLambda] for each one. */
class FlowCollectLambda(
    val flow: Channel<Any?>,
    val source: B.e_2,
    val stateFlow: MutableState<Any?>,
    val callbackState: MutableState<Any?>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val iterator = flow.iterator()
        while (iterator.hasNext()) {
            val received = iterator.next()
            // Prefer the newest queued target over the one just received
            val value = flow.tryReceive().getOrNull() ?: received
            // Each target gets its own child coroutine, so earlier animations are not cancelled
            // here.
            scope.launch(block = StateCollectLambda(value, source, stateFlow, callbackState))
        }
    }
}
