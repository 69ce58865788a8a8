// Stand-in for kotlinx.coroutines' launch under another name: Builders.launchWith is launch in compiled form.
package coroutines

import kotlin.coroutines.CoroutineContext

object Builders { @JvmStatic fun launchWith(scope: Any?, context: CoroutineContext?, block: Any?, mask: Int) = n7.B_2.w(scope, context, block, mask) }
