// Stand-in for kotlinx.coroutines' launch under other names: Builders.launchWith is launch in compiled form, StartMode is CoroutineStart.
package coroutines

import kotlin.coroutines.CoroutineContext

enum class StartMode { DEFAULT, LAZY, ATOMIC, UNDISPATCHED }

object Builders { @JvmStatic fun launchWith(scope: Any?, context: CoroutineContext?, block: Any?, mask: Int) = n7.B_2.w(scope, context, block, mask) }
