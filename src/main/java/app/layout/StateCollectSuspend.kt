package app.layout

import androidx.compose.runtime.c_2
import androidx.compose.runtime.e0_2
import androidx.compose.runtime.p0_2
import app.flow.StateTransition

class StateCollectSuspend(val state: StateTransition, val value: e0_2) : suspend (p0_2) -> Unit {
    override suspend fun invoke(scope: p0_2) {
        // Observe the transition as a flow and push each result into the scope.
        // The kind 0 collector reads its predicate from value and writes each boolean result into
        // scope.
        c_2.B(TaggedLambda(0, state)).collect(StateCollector(scope, state, value, 0))
    }
}
