// Stand-in for Compose UI platform types under a renamed package: a composition's dispose strategy tied to a lifecycle, and the URI opener.
package platform

import androidx.compose.ui.platform.AbstractComposeView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

interface CompositionStrategy { fun createCompositionStrategy(view: AbstractComposeView?): (() -> Unit)? }
fun interface UriOpener { fun openUri(uri: String) }
object LifecycleCompositions {
    /**
     * There is no state check here, unlike Compose, which throws IllegalStateException when the
     * lifecycle is already destroyed.
     */
    @JvmStatic fun installForLifecycle(view: AbstractComposeView?, lifecycle: androidx.lifecycle.u_2): (() -> Unit)? {
        val observer = LifecycleEventObserver { _, event -> if (event == Lifecycle.Event.ON_DESTROY) view?.disposeComposition() }
        lifecycle.addObserver(observer)
        return { lifecycle.removeObserver(observer) }
    }
}
