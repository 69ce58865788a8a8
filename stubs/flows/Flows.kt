// Stand-in for kotlinx's state flow under a renamed package; hands on to the served MutableStateFlow.
package flows

import kotlinx.coroutines.flow.MutableStateFlow

class StateFlowImpl<T>(initial: T) {
    private val flow = MutableStateFlow(initial)
    val value: T get() = flow.value
    fun compareAndSet(expect: T, update: T) = flow.compareAndSet(expect, update)
}
object StateFlows { @JvmStatic fun <T> create(initial: T) = StateFlowImpl(initial) }
interface StateSource
