// Stand-in for the stdlib's CoroutineSingletons under an obfuscated name: COROUTINE_SUSPENDED is the stdlib's marker.
package S6

object a_2 { @JvmField val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED }
