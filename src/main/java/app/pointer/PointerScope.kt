/*
 * Suspending access to one gesture's pointer changes. A change's consumed flag, once set, is never
 * cleared by this code.
 */
package app.pointer

/** The pointer events of one gesture, as the host's input system hands them in. */
interface PointerScope {
    suspend fun awaitFirstDown(): PointerChange
    /**
     * The return type allows null in place of a change.
     */
    suspend fun waitForUpOrCancellation(pass: PointerPass): PointerChange?
}

/** One pointer change; [position] packs x high and y low. */
class PointerChange(@JvmField val position: Long) {
    @JvmField var isConsumed = false

    fun consume() {
        isConsumed = true
    }
}

enum class PointerPass { Initial, Main, Final }
