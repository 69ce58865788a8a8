/*
 * Collects upstream through StateCollector, passing it a downstream ValueCollector and a slot for
 * the last value passed on.
 */
package app.flows

import app.channels.FlowInternals
import app.layout.StateCollector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** [upstream] without values equal to the one passed on just before. */
class DistinctValues(@JvmField val upstream: Flow<Any?>) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // A new slot on each collect, so separate collectors never share the last value; UNSET is
        // distinct from any ordinary value, null included.
        val last = kotlin.jvm.internal.Ref.ObjectRef<Any?>()
        last.element = FlowInternals.UNSET
        // A plain collector is wrapped in a ValueCollector that forwards each value.
        val downstream = collector as? ValueCollector ?: object : ValueCollector {
            override suspend fun emit(value: Any?) = collector.emit(value)
        }
        upstream.collect(StateCollector(this, last, downstream, 2))
    }
}
