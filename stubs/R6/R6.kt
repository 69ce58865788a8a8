// Stand-in for the stdlib's Continuation (d_2) and CoroutineContext.Element (g_2, key by getKey()) under obfuscated names.
package R6

interface d_2<in T> : kotlin.coroutines.Continuation<T>
interface g_2 { fun getKey(): Any? }
