/*
 * Exercises `CallbackDispatcher` kinds on the plain JVM with hand-built collaborators. They cover
 * placement, future completion, input session setup and teardown, content setting on a wrapped
 * composition, DataStore scope cancellation, layout modifiers and navigation. Each test invokes a
 * dispatcher one or more times and then checks fields on the target or the extra. Several tests
 * rely on call order: an earlier invoke sets state that a later invoke must respect, such as a
 * registered lifecycle observer, a settled future or a disposed flag.
 */
package app.layout

import android.view.inputmethod.InputConnection
import androidx.lifecycle.*
import app.channels.BufferedChannel
import app.composable.ComposableLambda
import app.datastore.UpdateMessage
import app.futures.*
import app.graphics.*
import app.inputsession.SessionOwner
import app.measure.*
import app.modifier.*
import app.navigation.*
import app.node.*
import app.textinput.SessionConnection
import app.ui.*
import com.google.android.gms.internal.ads.ue
import kotlinx.coroutines.*
import org.junit.Assert.*
import org.junit.Test

class CallbackDispatcherTest {
    /**
     * Each call builds a new dispatcher, so any state kept between calls lives in the target or
     * the extra.
     */
    private fun run(kind: Int, target: Any?, extra: Any?, p1: Any?) = CallbackDispatcher(kind, target, extra).invoke(p1)

    @Test fun placementBlocksPlaceAtOriginWithZIndexOrLayer() {
        val scope = PlacementScope()
        val child = Placeable().apply { position = 5L }
        // Kind 13 places the child at the origin, replacing its earlier position of 5, with the
        // node's z-index of 2.
        run(13, child, ZIndexModifierNode(2f), scope)
        assertEquals(0L, child.position); assertEquals(2f, child.zIndex, 0f)
        val block: (GraphicsLayerScope) -> Unit = {}
        // Kind 16 places the child with the node's own block as its layer, so the stored block is
        // the same instance.
        run(16, child, BlockGraphicsLayerNode(block), scope)
        assertSame(block, child.layerBlock)
        // Kind 17 builds a layer block that applies the node's alpha, and it places the child with
        // a z-index of 0.
        run(17, child, SimpleGraphicsLayerNode(alpha = 0.5f), scope)
        val layer = GraphicsLayerScope().also(child.layerBlock!!)
        assertEquals(0.5f, layer.alpha, 0f); assertEquals(0f, child.zIndex, 0f)
        val zIndex = androidx.compose.runtime.P0(1f)
        val animated = CallbackDispatcher(0, child, AnimatedZIndexNode(zIndex))
        // Kind 0 reads the animated z-index on every invoke, so the second placement uses 3, adds
        // no layer and resets the position to 0.
        animated.invoke(scope); zIndex.t(3f); child.position = 5L; animated.invoke(scope)
        assertEquals(3f, child.zIndex, 0f); assertNull(child.layerBlock); assertEquals(0L, child.position)
    }

    /**
     * Kind 1 settles the future from a deferred or an error, marks the attempt and clears the
     * completer's references. The helper returns the value the delegate stored.
     */
    private fun complete(deferred: Any?, error: Throwable?): Any? {
        val completer = FutureCompleter(SafeFuture(), "tag"); val future = completer.future!!.delegate
        run(1, completer, deferred, error)
        assertTrue(completer.attemptedSetting); assertNull(completer.future); assertNull(completer.tag); assertNull(completer.cancellationFuture)
        return future.value
    }

    @Test fun futureCompletedFromDeferred() {
        assertEquals("v", complete(CompletableDeferred<Any?>("v"), null))
        // A deferred that completed with null is stored as `NULL_VALUE`, not as a bare null.
        assertSame(BaseFuture.NULL_VALUE, complete(CompletableDeferred<Any?>().apply { complete(null) }, null))
        // A `CancellationException` becomes a cancellation, while any other throwable becomes a
        // failure that holds the same exception.
        assertTrue(complete(null, CancellationException()) is BaseFuture.Cancellation)
        val boom = IllegalStateException()
        assertSame(boom, (complete(null, boom) as BaseFuture.Failure).exception)
    }

    @Test fun futureSettledElsewhereKeepsCompleterFields() {
        val completer = FutureCompleter(SafeFuture(), "tag")
        completer.future!!.delegate.value = "first"
        // The delegate already holds "first", so neither completion can replace it. Because
        // nothing was set, the completer keeps its tag and its future.
        run(1, completer, CompletableDeferred<Any?>("second"), null)
        run(1, completer, null, IllegalStateException())
        assertEquals("first", completer.future!!.delegate.value)
        assertTrue(completer.attemptedSetting); assertEquals("tag", completer.tag)
        // A completer with no future still records that a setting was attempted.
        val empty = FutureCompleter(null).also { run(1, it, CompletableDeferred<Any?>("v"), null) }
        assertTrue(empty.attemptedSetting)
    }

    @Test fun inputSessionMadeThenDisposedStoppingInputAfterTheLock() {
        val events = ArrayList<String>()
        lateinit var session: PlatformInputSession
        val holder = InputServiceHolder(InputService(object : InputBackend {
            // `session` is only read after it is assigned below, since input is stopped during
            // disposal.
            override fun stopInput() { events += "stop locked=" + Thread.holdsLock(session.lock) }
        }), CoroutineScope(Job()))
        holder.service.currentSession.set("running")
        // Kind 6 builds the platform session for the owner, using the holder's scope.
        session = run(6, object : SessionOwner {}, holder, holder.scope) as PlatformInputSession
        val handle = java.lang.reflect.Proxy.newProxyInstance(javaClass.classLoader, arrayOf(InputConnection::class.java)) { _, m, _ ->
            events += m.name + " locked=" + Thread.holdsLock(session.lock); null
        } as InputConnection
        val live = SessionConnection(handle)
        session.connections.add(ConnectionReference(live)); session.connections.add(ConnectionReference(SessionConnection(null)))
        // Kind 7 disposes the session. It closes live connections while holding the session lock,
        // then stops input after releasing it, as the recorded lock states show.
        run(7, session, holder, null)
        assertEquals(listOf("closeConnection locked=true", "stop locked=false"), events)
        // Only the connection with a real handle was closed, and its handle is cleared. Disposal
        // also empties the connection list and clears the service's current session.
        assertNull(live.handle); assertTrue(session.disposed); assertFalse(session.connections.isNotEmpty())
        assertNull(holder.service.currentSession.get())
        session.onAllConnectionsClosed()
        // After all connections close, the holder's scope is cancelled.
        assertFalse(holder.scope.isActive)
    }

    @Test fun wrappedCompositionSetsContentOnceLifecycleIsCreated() {
        val set = ArrayList<ComposableLambda>()
        val composition = WrappedComposition { set += it }
        val owner = object : LifecycleOwner { override val lifecycle = LifecycleRegistry.createUnsafe(this) }
        val first = ComposableLambda(1, { _: Any?, _: Any? -> "first" }, true)
        val second = ComposableLambda(2, { _: Any?, _: Any? -> "second" }, true)
        // The first invoke registers the composition as an observer on the owner's lifecycle.
        run(11, composition, first, ViewTreeOwners(owner))
        assertSame(owner.lifecycle, composition.addedToLifecycle); assertEquals(1, owner.lifecycle.observerCount)
        run(11, composition, second, ViewTreeOwners(owner))
        // While the lifecycle is still initialised, content is only remembered as the last content
        // and is not yet set.
        assertSame(second, composition.lastContent); assertTrue(set.isEmpty())
        owner.lifecycle.currentState = Lifecycle.State.CREATED
        run(11, composition, first, ViewTreeOwners(owner))
        // Reaching CREATED sets the remembered "second". The next invoke then sets "first"
        // directly, which keeps the order second then first.
        assertEquals(listOf("second", "first"), set.map { it.invoke(null, 0) })
        assertEquals(1330788943, set.last().a)
        composition.disposed = true
        run(11, composition, second, ViewTreeOwners(owner))
        // Once the composition is disposed, an invoke changes nothing: the last content stays
        // "first" and no third content is set.
        assertSame(first, composition.lastContent); assertEquals(2, set.size)
    }

    @Test fun dataStoreScopeCancellationFailsEveryQueuedUpdate() {
        val seen = ArrayList<Throwable?>()
        val actor = ue(); val channel = BufferedChannel(); actor.d = channel
        val updates = List(2) { UpdateMessage() }
        updates.forEach { channel.channel.trySend(it) }
        // Kind 12 reports a null cause to the callback and closes the channel for sending.
        run(12, LambdaBlock { seen += it }, actor, null)
        assertEquals(listOf<Throwable?>(null), seen); assertTrue(channel.channel.isClosedForSend)
        // Every update still queued has its acknowledgement failed with the cancellation message.
        for (u in updates) assertEquals("DataStore scope was cancelled before updateData could complete", u.ack.getCompletionExceptionOrNull()!!.message)
    }

    @Test fun layoutNodeGetsArgumentModifierThenExtra() {
        val outer = object : Modifier {}; val inner = object : Modifier {}; val node = LayoutNode()
        // Kind 14 gives the node a chain with the invoke argument outside and the extra inside.
        run(14, node, inner, outer)
        assertEquals(listOf(outer, inner), (node.modifier as o0.Chain).let { listOf(it.outer, it.inner) })
    }

    @Test fun navigationPopsUpToTheStartDestinationSavingState() {
        val root = NavGraph(1, 2); val inner = NavGraph(2, 3); val leaf = NavDestination(3)
        root.addDestination(inner); inner.addDestination(leaf)
        val elsewhere = NavGraph(9, 10).apply { addDestination(NavDestination(10)) }
        val controller = NavHostController(null).apply { navGraph = root }
        val options = NavOptionsBuilder()
        // The destination lies outside the current graph, so kind 18 turns off both animations. It
        // pops up to the start destination found by descending start ids: root start 2, then inner
        // start 3, giving 3. State is saved and the pop is not inclusive.
        run(18, elsewhere, controller, options)
        assertEquals(0, options.animBuilder.enterAnim); assertEquals(0, options.animBuilder.exitAnim)
        assertEquals(3, options.popUpToId); assertTrue(options.saveState); assertFalse(options.inclusive)
        controller.backStack.add(NavBackStackEntry(leaf, null))
        val inGraph = NavOptionsBuilder()
        run(18, inner, controller, inGraph)
        // When the current back-stack entry already sits inside the target graph, no pop-up is set
        // and no state is saved.
        assertEquals(-1, inGraph.popUpToId); assertFalse(inGraph.saveState)
    }

    @Test fun navigateToTheEntryDestination() {
        val destination = NavDestination(1)
        val other = NavDestination(2).apply { defaultArguments = mapOf("d" to 1) }
        val controller = NavHostController(null).apply { viewModel = "vm" }
        val options = NavOptions()
        var answer: NavDestination? = destination
        val navigator = object : Navigator(ControllerNavigatorState(controller)) {
            override fun navigate(destination: NavDestination, args: Map<String, Any?>?, navOptions: NavOptions?, extras: Any?) = answer.also { assertSame(options, navOptions) }
        }
        val entry = NavBackStackEntry(destination, mapOf("a" to 2))
        // Kind 19 asks the navigator with the given options. When it answers with the entry's own
        // destination, the same entry is returned.
        assertSame(entry, run(19, navigator, options, entry))
        answer = other
        val made = run(19, navigator, options, entry) as NavBackStackEntry
        // A different destination gets a new entry. Its arguments merge the new destination's
        // defaults with the entry's own arguments.
        assertSame(other, made.destination); assertEquals(mapOf("d" to 1, "a" to 2), made.arguments())
        // The new entry starts at CREATED and carries the controller's view model.
        assertEquals(Lifecycle.State.CREATED, made.hostLifecycleState); assertEquals("vm", made.viewModel)
        answer = null
        assertNull(run(19, navigator, options, entry))
        // A null answer, or an entry without a destination, gives null.
        assertNull(run(19, navigator, options, NavBackStackEntry(null, null)))
    }
}
