/*
 * Settles a future at most once. cancel and setException each try to swap value from null to their
 * outcome by atomic compare-and-set. Only the call that wins wakes the waiting threads, through
 * notifyAll under the future's monitor. A null value therefore always means not yet settled.
 */
package app.futures

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

/** A future settled once by compare-and-set on [value]: a result, [NULL_VALUE], a [Failure] or a [Cancellation]. */
open class BaseFuture {
    @Volatile @JvmField var value: Any? = null

    class Failure(@JvmField val exception: Throwable)
    class Cancellation(@JvmField val interrupt: Boolean)

    fun cancel(mayInterruptIfRunning: Boolean): Boolean = settle(Cancellation(mayInterruptIfRunning))

    fun setException(throwable: Throwable): Boolean = settle(Failure(throwable))

    /**
     * If the value is already set, the swap fails, nobody is woken and false comes back; a cancel
     * after setException returns false.
     */
    private fun settle(v: Any): Boolean = atomicHelper.casValue(this, null, v).also { if (it) complete(this) }

    class AtomicHelper {
        /**
         * The updater needs a volatile, accessible field named exactly value. Renaming or hiding
         * it makes the construction throw when the companion is set up.
         */
        private val updater = AtomicReferenceFieldUpdater.newUpdater(BaseFuture::class.java, Any::class.java, "value")
        fun casValue(future: BaseFuture, expect: Any?, update: Any?): Boolean = updater.compareAndSet(future, expect, update)
    }

    companion object {
        /** Stands for a null result, so that null can mean "not settled yet". */
        @JvmField val NULL_VALUE = Any()
        @JvmField val atomicHelper = AtomicHelper()

        /** Wakes every thread waiting on the settled future. */
        @JvmStatic fun complete(future: BaseFuture) = synchronized(future) { (future as Object).notifyAll() }
    }
}

/** The future handed to callers; [delegate] holds its state. */
class SafeFuture(@JvmField val delegate: BaseFuture = BaseFuture())

/** Completes [future] once; the references are dropped after a successful completion. */
class FutureCompleter(@JvmField var future: SafeFuture?, @JvmField var tag: Any? = null) {
    @JvmField var attemptedSetting = false
    @JvmField var cancellationFuture: BaseFuture? = BaseFuture()
}
