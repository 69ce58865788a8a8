// Stand-in for kotlinx.coroutines' coroutineScope under another name (Scopes), and a scope type (Scope).
package scopes

import kotlinx.coroutines.CoroutineScope

interface Scope : CoroutineScope

object Scopes { @JvmStatic suspend fun coroutineScope(block: Any?): Any? = kotlinx.coroutines.coroutineScope { n7.B_2.run(block, this) } }
