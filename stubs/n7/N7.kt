// Stand-in for kotlinx.coroutines under obfuscated names: B_2 (w = launch, v = isActive), scope z_2, Job e0_2 (key w_2.b), JobSupport l0_2 (parent handle updater b), ChildHandle n_2, CancellableContinuation k_2.
package n7

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

interface z_2 { fun getCoroutineContext(): CoroutineContext }
interface k_2 { fun resumeWith(value: Any?) }
interface e0_2 : R6.g_2
interface n_2 { fun getParent(): e0_2? }
object w_2 { @JvmField val b: Any = Job }

open class l0_2 : e0_2 {
    @Volatile @JvmField var parentHandle: Any? = null
    override fun getKey(): Any? = w_2.b
    @Suppress("UNCHECKED_CAST")
    companion object { @JvmField val b = AtomicReferenceFieldUpdater.newUpdater(l0_2::class.java, Any::class.java, "parentHandle") as AtomicReferenceFieldUpdater<Any, Any?> }
}

object B_2 {
    /** launch in compiled form; the block gets a scope that is also a z_2 and a continuation of every family. */
    @JvmStatic fun w(scope: Any?, context: CoroutineContext?, block: Any?, mask: Int): Job = (scope as CoroutineScope).launch(context ?: EmptyCoroutineContext) { run(block, this) }
    @JvmStatic fun v(scope: Any?): Boolean = when (scope) { is CoroutineScope -> scope.isActive; is z_2 -> scope.getCoroutineContext()[Job]?.isActive ?: true; else -> true }
    @Suppress("UNCHECKED_CAST")
    suspend fun run(block: Any?, scope: CoroutineScope): Any? = suspendCoroutineUninterceptedOrReturn { c -> (block as (Any?, Any?) -> Any?)(Scope(scope.coroutineContext), c) }
}
