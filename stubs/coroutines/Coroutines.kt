// Stand-in for kotlinx.coroutines' launch under other names: Builders.launchWith is launch in compiled form, StartMode is CoroutineStart.
package coroutines

import kotlin.coroutines.CoroutineContext

typealias StartMode = kotlinx.coroutines.CoroutineStart

object Builders { @JvmStatic fun launchWith(scope: Any?, context: CoroutineContext?, block: Any?, mask: Int) = n7.B_2.w(scope, context, block, mask) }
