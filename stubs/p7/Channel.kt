// Stand-in for kotlinx.coroutines' buffered Channel (p7.e_2), obfuscated: v is trySend.
package p7

open class e_2 { @JvmField val channel = kotlinx.coroutines.channels.Channel<Any?>(kotlinx.coroutines.channels.Channel.UNLIMITED); fun v(element: Any?): Any? = channel.trySend(element) }
