/*
 * Builds a NavBackStackEntry, reordering the arguments into the constructor's order, which puts
 * destination and arguments first.
 */
package app.navstack

import android.content.Context
import androidx.lifecycle.Lifecycle
import app.navigation.NavBackStackEntry
import app.navigation.NavDestination

object BackStackEntryFactory {
    @JvmStatic fun create(context: Context?, destination: NavDestination, arguments: Map<String, Any?>?, hostLifecycleState: Lifecycle.State, viewModel: Any?) =
        NavBackStackEntry(destination, arguments, context, hostLifecycleState, viewModel)
}
