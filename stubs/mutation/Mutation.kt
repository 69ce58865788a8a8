// Stand-in for Compose's mutator mutex and priorities under a renamed package; hands on to the served foundation library.
package mutation

enum class MutatePriority { Default, UserInput, PreventUserInput }

class MutatorMutex {
    private val mutex = androidx.compose.foundation.MutatorMutex()

    suspend fun <T, R> mutateWith(receiver: T, priority: MutatePriority, block: suspend T.() -> R): R =
        mutex.mutateWith(receiver, androidx.compose.foundation.MutatePriority.valueOf(priority.name), block)
}
