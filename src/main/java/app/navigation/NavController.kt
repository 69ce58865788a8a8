/*
 * Destinations form a tree through parent links that NavGraph.addDestination sets;
 * DestinationHierarchy climbs it and startDestinationStep descends it. NavController holds the
 * graph and a back stack whose last entry is the current visit. It learns the host's lifecycle
 * only after lifecycleObserver is registered with the owner's lifecycle.
 */
package app.navigation

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/** A screen of the navigation graph; [parent] is the graph holding it. */
open class NavDestination(@JvmField val id: Int) {
    @JvmField var parent: NavGraph? = null
    /**
     * In addInDefaultArgs, args win on shared keys: defaults {a=1} with args {a=2, b=3} give {a=2,
     * b=3}. Null args with empty defaults give null, but an empty args map gives an empty map.
     */
    @JvmField var defaultArguments: Map<String, Any?> = emptyMap()
    @JvmField var navigatorName = ""

    /** The defaults overlaid with [args]; null when both are empty. */
    fun addInDefaultArgs(args: Map<String, Any?>?): Map<String, Any?>? =
        if (args == null && defaultArguments.isEmpty()) null else defaultArguments + args.orEmpty()
}

/** A destination holding others; [startDestinationId] names the one it opens with. */
class NavGraph(id: Int, @JvmField var startDestinationId: Int = 0) : NavDestination(id) {
    @JvmField val nodes = LinkedHashMap<Int, NavDestination>()

    /**
     * A second destination with the same id replaces the first in nodes. Setting parent is what
     * lets DestinationHierarchy climb from the destination to this graph.
     */
    fun addDestination(destination: NavDestination) { nodes[destination.id] = destination; destination.parent = this }

    companion object { @JvmField val companionMarker = Any() }
}

/**
 * The sequence is lazy and ends at the first destination whose parent is null.
 */
object DestinationHierarchy {
    /** [destination], then its parents up to the root graph. */
    @JvmStatic fun of(destination: NavDestination): Sequence<NavDestination> = generateSequence(destination) { it.parent }
}

/**
 * A graph whose startDestinationId has no node, including the default 0, also yields null.
 */
object NavLambdas {
    /** From a graph to its start destination; null past a plain destination. */
    @JvmField val startDestinationStep: (Any?) -> Any? = { (it as? NavGraph)?.let { g -> g.nodes[g.startDestinationId] } }
}

class AnimBuilder {
    @JvmField var enterAnim = -1
    @JvmField var exitAnim = -1
}

class PopUpToBuilder {
    @JvmField var inclusive = false
    @JvmField var saveState = false
}

class NavOptionsBuilder {
    @JvmField val animBuilder = AnimBuilder()
    @JvmField var popUpToId = -1
    @JvmField var inclusive = false
    @JvmField var saveState = false
}

class NavOptions

/** One visit of [destination] with its arguments. */
class NavBackStackEntry(
    @JvmField val destination: NavDestination?, private val args: Map<String, Any?>?,
    @JvmField val context: Context? = null, @JvmField val hostLifecycleState: Lifecycle.State = Lifecycle.State.CREATED, @JvmField val viewModel: Any? = null,
) {
    /**
     * Returns the map the entry was built with, which may be null.
     */
    fun arguments() = args
}

/** Navigates to destinations of one kind; by default it goes to the destination asked for. */
open class Navigator(@JvmField var state: NavigatorState? = null) {
    /**
     * The return type allows null, which subclasses may return instead of the destination.
     */
    open fun navigate(destination: NavDestination, args: Map<String, Any?>?, navOptions: NavOptions?, extras: Any?): NavDestination? = destination
}

open class NavigatorState

class ControllerNavigatorState(@JvmField val controller: NavController) : NavigatorState()

/** Holds the graph and back stack; [lifecycleObserver] follows the host's lifecycle state. */
open class NavController(@JvmField val context: Context?) {
    @JvmField var navGraph: NavGraph? = null
    @JvmField val backStack = ArrayDeque<NavBackStackEntry>()
    @JvmField var lifecycleOwner: LifecycleOwner? = null
    @JvmField var viewModel: Any? = null
    private var hostState = Lifecycle.State.INITIALIZED
    /**
     * Records each event's target state; until an owner is set, hostLifecycleState reports CREATED
     * whatever was recorded.
     */
    @JvmField val lifecycleObserver = LifecycleEventObserver { _, event -> hostState = event.targetState }

    /**
     * Throws until navGraph has been assigned.
     */
    fun graph(): NavGraph = navGraph ?: throw IllegalStateException("You must call setGraph() before calling getGraph()")

    /**
     * An empty stack and a top entry with a null destination both fall back to the graph, which
     * may itself be null.
     */
    fun currentDestination(): NavDestination? = backStack.lastOrNull()?.destination ?: navGraph

    /** CREATED until a lifecycle owner is set, then the owner's last state. */
    fun hostLifecycleState(): Lifecycle.State = if (lifecycleOwner == null) Lifecycle.State.CREATED else hostState
}

class NavHostController(context: Context?) : NavController(context)
