/*
 * Runs one of many unrelated single-argument callbacks, chosen by kind, and each branch reads its
 * inputs from the target and extra fields. The kinds cover placing children in a PlacementScope,
 * completing a future from a finished Deferred, routing touch events to an interop filter,
 * providing inset and cutout rulers, registering and tearing down platform callbacks, searching
 * for the forward focus target, wiring a composition to a lifecycle, failing pending data-store
 * updates, and building navigation options and back-stack entries. The casts in each branch fix
 * what target, extra and the argument must be for that kind, and a wrong pairing throws
 * ClassCastException. Any kind not matched, negative ones included, goes to the final branch.
 */
package app.layout

import android.content.Context
import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.K_2
import androidx.compose.runtime.P0
import androidx.compose.runtime.R0_2
import androidx.compose.runtime.U0_2
import androidx.compose.runtime.e0_2
import androidx.compose.runtime.f1_2
import androidx.compose.ui.layout.b_2
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import app.channels.BufferedChannel
import app.channels.ChannelResult
import app.composable.ComposableLambda
import app.datastore.UpdateMessage
import app.flow.DisposeAction
import app.flow.SimpleDisposeResult
import app.futures.BaseFuture
import app.futures.FutureCompleter
import app.geometry.OffsetMath
import app.graphics.BlockGraphicsLayerNode
import app.graphics.SimpleGraphicsLayerNode
import app.inputsession.SessionOwner
import app.measure.CutoutRulers
import app.measure.InsetsLayout
import app.measure.InsetsRulers
import app.measure.InsetsSnapshot
import app.measure.Placeable
import app.measure.PlacementScope
import app.modifier.Modifier
import app.modifier.ZIndexModifierNode
import app.navhost.ComposeNavigator
import app.navigation.ControllerNavigatorState
import app.navigation.DestinationHierarchy
import app.navigation.NavBackStackEntry
import app.navigation.NavController
import app.navigation.NavDestination
import app.navigation.NavGraph
import app.navigation.NavHostController
import app.navigation.NavLambdas
import app.navigation.NavOptions
import app.navigation.NavOptionsBuilder
import app.navigation.Navigator
import app.navigation.PopUpToBuilder
import app.navstack.BackStackEntryFactory
import app.node.ConnectionReference
import app.node.LayoutNode
import app.node.RulerScope
import app.pointer.DispatchToViewState
import app.pointer.PointerInteropFilter
import app.popup.PopupEffectResult
import app.popup.PopupLayout
import app.popup.PopupPositionProvider
import app.sequences.SequenceBuilders
import app.textinput.SessionConnection
import app.ui.ConfigurationCallbacks
import app.ui.FocusIdPredicate
import app.ui.FrameCallbackTask
import app.ui.InputServiceHolder
import app.ui.PlatformInputSession
import app.ui.ResourcesCallbacks
import app.ui.UiDispatcher
import app.ui.UiFrameClock
import app.ui.ViewSearch
import app.ui.ViewTreeOwners
import app.ui.WrappedComposition
import app.ui.WrappedContent
import app.unit.IntOffset
import com.google.android.gms.internal.ads.ue
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred

/**
 * kind selects the branch in invoke, and target and extra are cast there to that branch's types,
 * so one instance serves exactly one kind.
 */
class CallbackDispatcher(@JvmField val kind: Int, @JvmField val target: Any?, @JvmField val extra: Any?) : Lambda<Any?>(1), (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when(kind) {
        0 -> {
            val scope = p1 as PlacementScope
            // The z-index is read from the state on every call rather than captured, so each
            // placement uses the state's value at that moment.
            val zIndex = ((extra as AnimatedZIndexNode).zIndexState as P0).s()
            scope.place(target as Placeable, 0, 0, zIndex)
            Unit
        }
        1 -> {
            val error = p1 as Throwable?
            val completer = target as FutureCompleter
            if (error != null) {
                if (error is CancellationException) {
                    // attemptedSetting is raised before trying, whether or not the future accepts
                    // the outcome. The completer's references are dropped only when cancel,
                    // setException or the value swap reports success.
                    completer.attemptedSetting = true
                    val future = completer.future
                    if (future != null && future.delegate.cancel(true)) {
                        completer.tag = null
                        completer.future = null
                        completer.cancellationFuture = null
                    }
                } else {
                    // Any other throwable, Error subclasses included, is passed to setException.
                    completer.attemptedSetting = true
                    val future = completer.future
                    if (future != null && future.delegate.setException(error)) {
                        completer.tag = null
                        completer.future = null
                        completer.cancellationFuture = null
                    }
                }
            } else {
                // getCompleted is valid only because this branch runs after completion with no
                // error. It throws if the Deferred is still active.
                val result = (extra as Deferred<*>).getCompleted()
                completer.attemptedSetting = true
                val future = completer.future
                if (future != null) {
                    val delegate = future.delegate
                    // A null result is stored as the null sentinel
                    val value = result ?: BaseFuture.NULL_VALUE
                    // The swap succeeds only while the delegate holds no value. A future that
                    // already has a result keeps it, and the completer is left untouched.
                    if (BaseFuture.atomicHelper.casValue(delegate, null, value)) {
                        BaseFuture.complete(delegate)
                        completer.tag = null
                        completer.future = null
                        completer.cancellationFuture = null
                    }
                }
            }
            Unit
        }
        2 -> {
            val motionEvent = p1 as MotionEvent
            val actionMasked = motionEvent.actionMasked
            val filter = extra as PointerInteropFilter
            if (actionMasked == MotionEvent.ACTION_DOWN) {
                // The down event decides whether the whole gesture goes to the view
                val state = if (filter.onTouchEvent.invoke(motionEvent)) DispatchToViewState.Dispatching
                else DispatchToViewState.NotDispatching
                (target as ue).c = state
            } else {
                // Later events still reach the filter, but their return value does not change the
                // recorded state.
                filter.onTouchEvent.invoke(motionEvent)
            }
            Unit
        }
        3 -> {
            val scope = p1 as RulerScope
            val layout = target as InsetsLayout
            // Rulers are provided only while at least one insets source is active. Otherwise the
            // scope is left untouched, hasRulers included.
            if ((layout.insets.activeCount as R0_2).s() > 0) {
                scope.hasRulers = true
                val coordinator = scope.coordinator
                val coordinates = coordinator.coordinates()
                // 0x7FFFFFFF7FFFFFFF marks a position that was not measured yet
                if (IntOffset.areEqual(scope.position, 9223372034707292159L)) {
                    // The window position and size are captured only once, while the position
                    // still holds the unmeasured marker.
                    scope.position = OffsetMath.round(coordinates.localToWindow(0L))
                    scope.size = coordinates.size()
                }
                coordinator.layoutNode().rulersTracker.invalidate()
                val size = coordinates.size()
                val snapshot = extra as InsetsSnapshot
                // The packed size keeps the width in the high 32 bits and the height in the low
                // 32. For example, 0x0000043800000780 gives a width of 1080 and a height of 1920.
                val width = (size shr 32).toInt()
                val height = (size and 0xffffffffL).toInt()
                // For every inset kind, the current and maximum rulers are always provided, and
                // the source and target rulers only while that kind is animating. The !! throws if
                // the snapshot has no entry for a key.
                for (key in b_2.b) {
                    val animation = snapshot.values.get(key)!!
                    val rulers = key as InsetsRulers
                    b_2.a(scope, rulers.current, animation.currentInsets, width, height)
                    if ((animation.animating as U0_2).value as Boolean) {
                        b_2.a(scope, animation.sourceRulers, animation.sourceInsets, width, height)
                        b_2.a(scope, animation.targetRulers, animation.targetInsets, width, height)
                    }
                    b_2.a(scope, rulers.maximum, animation.maximumInsets, width, height)
                }
                if (layout.insets.cutoutRects.isNotEmpty()) {
                    val rects = layout.insets.cutoutRects
                    val content = rects.content
                    // Each cutout rectangle is paired with the rulers at the same index, so
                    // cutoutRulers must be at least as long as cutoutRects. Each integer pixel
                    // edge is passed on as a float.
                    for (index in 0 until rects.size) {
                        val rectState: f1_2 = content[index] as e0_2
                        val cutout = layout.insets.cutoutRulers[index] as CutoutRulers
                        val value = rectState.value as Rect
                        scope.provide(cutout.left(), value.left.toFloat())
                        scope.provide(cutout.top(), value.top.toFloat())
                        scope.provide(cutout.right(), value.right.toFloat())
                        scope.provide(cutout.bottom(), value.bottom.toFloat())
                    }
                }
            }
            Unit
        }
        4 -> {
            p1 as K_2
            val context = target as Context
            val applicationContext = context.applicationContext
            val callbacks = extra as ConfigurationCallbacks
            // The argument is only type-checked. The callbacks are registered on the application
            // context rather than the given one, and the returned DisposeAction of kind 7 holds
            // the original context and the callbacks.
            applicationContext.registerComponentCallbacks(callbacks)
            DisposeAction(7, context, callbacks)
        }
        5 -> {
            p1 as K_2
            val context = target as Context
            val applicationContext = context.applicationContext
            val callbacks = extra as ResourcesCallbacks
            // Mirrors kind 4 for the resources callbacks, returning a DisposeAction of kind 8.
            applicationContext.registerComponentCallbacks(callbacks)
            DisposeAction(8, context, callbacks)
        }
        6 -> {
            p1 as CoroutineScope
            val holder = extra as InputServiceHolder
            // The coroutine scope is not used. The new session gets the owner and a callback of
            // kind 9 that wraps the holder.
            val callback = TaggedCallback(9, holder)
            val owner = target as SessionOwner
            PlatformInputSession(owner, callback)
        }
        7 -> {
            p1 as Throwable?
            val session = target as PlatformInputSession
            // Under the session lock, the session is marked disposed. Every connection that still
            // resolves and has an open handle is closed once and its handle cleared, references
            // that no longer resolve are skipped, and the list is then emptied.
            synchronized(session.lock) {
                session.disposed = true
                val connections = session.connections
                val content = connections.content
                for (index in 0 until connections.size) {
                    val connection = (content[index] as ConnectionReference).get() as SessionConnection?
                    if (connection != null) {
                        val handle = connection.handle
                        if (handle != null) {
                            connection.close(handle)
                            connection.handle = null
                        }
                    }
                }
                session.connections.clear()
            }
            // The service's current session is cleared and input is stopped after the lock is
            // released.
            val service = (extra as InputServiceHolder).service
            service.currentSession.set(null)
            service.backend.stopInput()
            Unit
        }
        8 -> {
            p1 as Throwable?
            val dispatcher = target as UiDispatcher
            val callback = extra as FrameCallbackTask
            // Removes the pending frame callback under the dispatcher's lock. The throwable is
            // ignored, so this runs the same on cancellation and on normal completion.
            synchronized(dispatcher.lock) {
                dispatcher.frameCallbacks.remove(callback)
            }
            Unit
        }
        9 -> {
            p1 as Throwable?
            (target as UiFrameClock).choreographer.removeFrameCallback(extra as FrameCallbackTask)
            Unit
        }
        10 -> {
            var view = p1 as View
            // The predicate is built once from the starting view's nextFocusForwardId and reused
            // while the search climbs.
            val predicate = FocusIdPredicate(view.nextFocusForwardId, 1)
            var skipped: View? = null
            var found: Any? = null
            // Search the view and then its ancestors for the next forward focus target
            while (true) {
                // skipped is the child that was just searched, handed to findNext when its parent
                // is searched.
                val candidate = ViewSearch.findNext(view, predicate, skipped)
                // The climb stops when a candidate is found, when the root ViewGroup in target is
                // reached, or when a parent is not a View. In the last two cases found ends up
                // null.
                if (candidate == null && view !== target as ViewGroup) {
                    val parent = view.parent
                    if (parent != null && parent is View) {
                        skipped = view
                        view = parent
                        continue
                    }
                } else {
                    found = candidate
                }
                break
            }
            // Returns true only when the search lands on exactly the view in extra, compared by
            // identity.
            found === extra as View
        }
        11 -> {
            val owners = p1 as ViewTreeOwners
            val composition = target as WrappedComposition
            // A disposed composition ignores new owners entirely, and lastContent is not updated.
            if (!composition.disposed) {
                val lifecycle = owners.lifecycleOwner.lifecycle
                val content = extra as ComposableLambda
                composition.lastContent = content
                // The first call only records the lifecycle and observes it. Later calls set
                // content, and only if the lifecycle is at least CREATED.
                if (composition.addedToLifecycle == null) {
                    composition.addedToLifecycle = lifecycle
                    lifecycle.addObserver(composition)
                } else if ((lifecycle as LifecycleRegistry).currentState.compareTo(Lifecycle.State.CREATED) >= 0) {
                    val body = WrappedContent(composition, content, 1)
                    composition.original.setContent(ComposableLambda(1330788943, body, true))
                }
            }
            Unit
        }
        12 -> {
            val error = p1 as Throwable?
            (target as LambdaBlock).invoke(error)
            val actor = extra as ue
            (actor.d as BufferedChannel).close(false, error)
            // Fail every update that is still waiting in the queue
            while (true) {
                // Messages still buffered are drained until tryReceive yields nothing. Each ack
                // fails with the original cause, or with a CancellationException when the scope
                // ended without one.
                val message = ChannelResult.getOrNull((actor.d as BufferedChannel).tryReceive()) ?: break
                val update = message as UpdateMessage
                val cause = error
                    ?: CancellationException("DataStore scope was cancelled before updateData could complete")
                update.ack.completeExceptionally(cause)
            }
            Unit
        }
        13 -> {
            val scope = p1 as PlacementScope
            val zIndex = (extra as ZIndexModifierNode).zIndex
            // Places the child at the origin with the node's plain zIndex, read on each placement.
            scope.place(target as Placeable, 0, 0, zIndex)
            Unit
        }
        14 -> {
            // The incoming modifier comes first and the one in extra is chained after it, and the
            // result replaces the layout node's modifier.
            val modifier = (p1 as Modifier).then(extra as Modifier)
            (target as LayoutNode).setModifier(modifier)
            Unit
        }
        15 -> {
            p1 as K_2
            val popup = target as PopupLayout
            // The argument is only type-checked. The new provider is set first, then the position
            // is recomputed.
            popup.setPositionProvider(extra as PopupPositionProvider)
            popup.updatePosition()
            PopupEffectResult()
        }
        16 -> {
            val scope = p1 as PlacementScope
            val layerBlock = (extra as BlockGraphicsLayerNode).layerBlock
            // Kinds 16 and 17 both place the child at the origin with a layer block; they differ
            // only in which node type supplies it.
            scope.placeWithLayer(target as Placeable, 0, 0, layerBlock = layerBlock)
            Unit
        }
        17 -> {
            val scope = p1 as PlacementScope
            val layerBlock = (extra as SimpleGraphicsLayerNode).layerBlock
            scope.placeWithLayer(target as Placeable, 0, 0, layerBlock = layerBlock)
            Unit
        }
        18 -> {
            val builder = p1 as NavOptionsBuilder
            val anim = builder.animBuilder
            // Enter and exit animations are switched off for every destination, while popUpTo is
            // set only for graphs.
            anim.enterAnim = 0
            anim.exitAnim = 0
            val destination = target as NavDestination
            if (destination is NavGraph) {
                // If any step of the graph's hierarchy equals the current destination's parent,
                // the loop ends with no popUpTo set. If the hierarchy runs out first, popUpTo is
                // taken from the controller's graph.
                val iterator = DestinationHierarchy.of(destination).iterator()
                // Pop up to the graph's start destination unless the current destination already sits in this graph
                do {
                    val hasNext = iterator.hasNext()
                    val controller: NavController = extra as NavHostController
                    if (!hasNext) {
                        NavGraph.companionMarker
                        val graph = controller.graph()
                        val startChain = SequenceBuilders.generate(NavLambdas.startDestinationStep, graph).iterator()
                        if (!startChain.hasNext()) {
                            // An empty start chain throws here.
                            throw NoSuchElementException("Sequence is empty.")
                        }
                        var last = startChain.next()
                        while (startChain.hasNext()) {
                            last = startChain.next()
                        }
                        // popUpTo targets the deepest start destination, found by walking to the
                        // end of the chain.
                        builder.popUpToId = (last as NavDestination).id
                        builder.inclusive = false
                        val popUpTo = PopUpToBuilder()
                        popUpTo.saveState = true
                        // inclusive is first set to false and then overwritten with
                        // PopUpToBuilder's own default, while saveState is copied as true.
                        builder.inclusive = popUpTo.inclusive
                        builder.saveState = popUpTo.saveState
                        break
                    }
                    val entry = iterator.next()
                    val current = controller.currentDestination()
                } while (entry != current?.parent)
            }
            Unit
        }
        19 -> {
            val backStackEntry = p1 as NavBackStackEntry
            val destination = backStackEntry.destination
            var result: Any? = null
            // Returns null when the entry has no destination or when the navigator returns null.
            if (destination != null) {
                val arguments = backStackEntry.arguments()
                val navOptions = extra as NavOptions
                val navigator = target as Navigator
                val navigated = navigator.navigate(destination, arguments, navOptions, null)
                if (navigated != null) {
                    // If the navigator kept the same destination, the existing entry is reused.
                    // Otherwise a new entry is built for the returned destination, using the
                    // entry's arguments with that destination's defaults added, plus the
                    // controller's context, host lifecycle state and view model.
                    if (navigated == destination) {
                        result = backStackEntry
                    } else {
                        val state = navigator.state
                        val defaults = navigated.addInDefaultArgs(backStackEntry.arguments())
                        val controller = (state as ControllerNavigatorState).controller
                        result = BackStackEntryFactory.create(controller.context, navigated, defaults, controller.hostLifecycleState(), controller.viewModel)
                    }
                }
            }
            result
        }
        20 -> {
            p1 as K_2
            val controller: NavController = target as NavHostController
            val owner = extra as LifecycleOwner
            // Nothing changes when the same owner is passed again. Otherwise the controller's
            // observer moves from the old owner's lifecycle to the new one.
            if (owner != controller.lifecycleOwner) {
                val previous = controller.lifecycleOwner
                val observer = controller.lifecycleObserver
                if (previous != null) {
                    val lifecycle = previous.lifecycle
                    if (lifecycle != null) {
                        lifecycle.removeObserver(observer)
                    }
                }
                controller.lifecycleOwner = owner
                owner.lifecycle.addObserver(observer)
            }
            // A dispose result of kind 1 is returned whether or not the owner changed.
            SimpleDisposeResult(1)
        }
        else -> {
            p1 as K_2
            val state = target as f1_2
            val navigator = extra as ComposeNavigator
            // The argument is only type-checked, and the result is a DisposeAction of kind 13 that
            // holds the state and the navigator.
            DisposeAction(13, state, navigator)
        }
    }
}
