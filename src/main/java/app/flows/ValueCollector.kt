package app.flows

import kotlinx.coroutines.flow.FlowCollector

/** Receives the values of a flow. */
interface ValueCollector : FlowCollector<Any?>
