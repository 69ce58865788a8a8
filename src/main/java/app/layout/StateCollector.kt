/*
 * A flow collector whose emit behaviour is fixed by kind at construction, with the source, sink
 * and other fields changing meaning per kind. Kind 0 writes a boolean into a state, 1 restarts a
 * job per value, 2 drops consecutive duplicates, 3 skips a leading run, 4 forwards within a
 * context, and every other kind handles back gestures. Kinds 1 to 3 keep their running state in
 * refs supplied by the caller rather than in fields.
 */
package app.layout

import androidx.compose.runtime.P0
import androidx.compose.runtime.U0_2
import androidx.compose.runtime.c0_2
import androidx.compose.runtime.e0_2
import androidx.compose.runtime.p0_2
import app.channels.FlowInternals
import app.flow.StateTransition
import app.flows.DistinctValues
import app.flows.ValueCollector
import app.gesture.BackGesture
import app.latest.ReplacedException
import app.threads.ThreadContexts
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class StateCollector : ValueCollector {
    val kind: Int
    val source: Any?
    val sink: Any?
    val other: Any?

    constructor(source: e0_2, sink: e0_2, other: c0_2) {
        kind = 5
        this.source = source
        this.sink = sink
        this.other = other
    }

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // A false value writes false without reading the predicate; true defers to the
                // predicate applied to the owner's current state and its target value.
                val booleanValue = if (value as Boolean) {
                    val predicate = (this.source as e0_2).getValue() as Function2<Any?, Any?, Any?>
                    val owner = this.other as StateTransition
                    predicate.invoke(owner.states.current(), (owner.target as U0_2).getValue()) as Boolean
                } else false
                (this.sink as p0_2).setValue(booleanValue)
            }
            1 -> {
                // Cancels and awaits the previous job before launching one for the new value.
                val jobRef = this.sink as Ref.ObjectRef<Any?>
                val previous = jobRef.element as Job?
                if (previous != null) {
                    previous.cancel(ReplacedException())
                    // Because the old job is joined before the launch, the old and new blocks do
                    // not overlap.
                    previous.join()
                }
                val block = this.source as suspend (Any?) -> Any?
                jobRef.element = (this.other as CoroutineScope).launch { block(value) }
            }
            2 -> {
                this.sink as DistinctValues
                val last = this.other as Ref.ObjectRef<Any?>
                val existing = last.element
                // UNSET is compared by identity, so the first value always passes; after that,
                // equals decides, e.g. 1, 1, 2 forwards only 1 and 2.
                if (existing === FlowInternals.UNSET || existing != value) {
                    last.element = value
                    (this.source as ValueCollector).emit(value)
                }
            }
            3 -> {
                // Skips values while the predicate holds, then passes everything on.
                if ((this.sink as Ref.BooleanRef).element) {
                    (this.other as ValueCollector).emit(value)
                    return
                }
                // With a predicate of x < 3, the values 1, 2, 5, 1 forward only 5 and the trailing
                // 1, since the flag stays set once raised.
                if ((this.source as suspend (Any?) -> Any?).invoke(value) as Boolean) return
                (this.sink as Ref.BooleanRef).element = true
                (this.other as ValueCollector).emit(value)
            }
            4 -> {
                FlowInternals.runInContext(this.sink as CoroutineContext, value, this.other, this.source as suspend (Any?) -> Unit)
            }
            else -> {
                val event = value as BackGesture
                // Only a list longer than one entry reacts; otherwise the event is dropped and
                // nothing is written.
                if (((this.source as e0_2).getValue() as List<*>).size > 1) {
                    (this.sink as e0_2).setValue(true)
                    (this.other as P0).t(event.progress)
                }
            }
        }
    }

    /**
     * Takes sink first and source third; StateCollectSuspend passes the scope as sink, the
     * transition as other and the predicate state as source.
     */
    constructor(sink: Any?, other: Any?, source: Any?, kind: Int) {
        this.kind = kind
        this.sink = sink
        this.other = other
        this.source = source
    }

    constructor(sink: Ref.BooleanRef, other: ValueCollector, block: suspend (Any?) -> Any?) {
        kind = 3
        this.sink = sink
        this.other = other
        source = block
    }

    constructor(sink: Ref.ObjectRef<Any?>, other: CoroutineScope, block: suspend (Any?) -> Any?) {
        kind = 1
        this.sink = sink
        this.other = other
        source = block
    }

    constructor(downstream: ValueCollector, context: CoroutineContext) {
        kind = 4
        sink = context
        other = ThreadContexts.countElements(context)
        val forward: suspend (Any?) -> Unit = { downstream.emit(it) }
        source = forward
    }
}
