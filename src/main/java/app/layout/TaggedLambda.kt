/*
 * A no-argument callback that runs one of many actions on the single target it captures, selected
 * by kind, and casts target to the type that kind expects. Some kinds compute and return a value
 * or a new object; others invalidate, cancel or clean up and return Unit. A target of the wrong
 * type fails with ClassCastException only when invoked. StateCollectSuspend wraps kind 0 in c_2.B
 * to observe a transition.
 */
package app.layout

import android.content.Context
import android.os.Trace
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import androidx.compose.runtime.R0_2
import androidx.compose.runtime.U0_2
import androidx.compose.runtime.e0_2
import app.canvas.CanvasTarget
import app.context.ContextValues
import app.dispatch.PositionedDispatcher
import app.draw.ValueHolder
import app.draw.ValueProvider
import app.editing.InputHost
import app.files.FileSource
import app.flow.StateTransition
import app.input.ViewRef
import app.locals.LocalKey
import app.locals.LocalsManager
import app.measure.SlotState
import app.measure.SubcomposeStateHolder
import app.navigation.BackStackEntry
import app.navigation.NamedRoute
import app.navigation.NavController
import app.navigation.NavigationInflater
import app.node.ElementNode
import app.node.LayerCoordinator
import app.node.NodeActions
import app.node.UiNode
import app.persist.FileRegistry
import app.platform.ViewDelegate
import app.platform.ViewHost
import app.popup.PopupHost
import app.refresh.RefreshTarget
import app.state.ChangeTracker
import app.version.ReleaseVersion
import java.io.File
import java.math.BigInteger
import java.util.ArrayList
import java.util.HashSet
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.cancel

class TaggedLambda(val kind: Int, val target: Any?) : Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val owner = target as StateTransition
                // True only when both the current state and the target value are PostExit; a
                // current state other than PostExit short-circuits to false.
                return if (owner.states.current() !== EnterExitStage.PostExit) false else (owner.target as U0_2).getValue() === EnterExitStage.PostExit
            }
            1 -> {
                val owner = target as ChangeTracker
                val counter = owner.changeCount
                // The counter advances by one only while lastSeen still equals its reading from
                // s().
                if (owner.lastSeen == (counter as R0_2).s()) { counter.t(counter.s() + 1) }
                return Unit
            }
            2 -> return (target as ValueHolder).current
            3 -> return (target as ValueProvider).provide()
            4 -> {
                val owner = target as SlotState
                // Only an inactive slot touches its composition, and a null composition is
                // skipped.
                if (!((owner.active as U0_2).getValue() as Boolean)) owner.composition?.l()
                return Unit
            }
            5 -> {
                val state = (target as SubcomposeStateHolder).state()
                val root = state.root
                val childCount = root.children().vector.size
                // Slots are revisited only when the root's child count differs from
                // knownChildCount; this branch does not update knownChildCount itself.
                if (state.knownChildCount != childCount) {
                    val slots = state.slots
                    val values = slots.values
                    val metadata = slots.metadata
                    // lastIndex is size minus two, so the final metadata word is never read.
                    val lastIndex = metadata.size - 2
                    // Walk the metadata words eight bytes at a time and flag every occupied slot.
                    if (lastIndex >= 0) {
                        var index = 0
                        while (true) {
                            var word = metadata[index]
                            val emptyBits = (word.inv() shl 7) and word
                            val mask = -9187201950435737472L
                            // A word passing the mask test on all eight bytes is skipped without
                            // scanning any of its slots.
                            if (((emptyBits and mask) != mask)) {
                                // count is 8 before lastIndex and 7 at it: with lastIndex 2, index
                                // 0 gives (-2).inv() = 1, shifted to 0; index 2 gives -1, shifted
                                // to 1.
                                val count = 8 - (((index - lastIndex).inv() ushr 31))
                                var i = 0
                                while (i < count) {
                                    // A byte below 128 marks its slot as used; the slot number is
                                    // index times eight plus i, so word 1, byte 3 is slot 11.
                                    if ((255L and word) < 128L) { (values[(index shl 3) + i] as SlotState).forceRecompose = true }
                                    word = word shr 8
                                    ++i
                                }
                                // A short count only happens at lastIndex, so this ends the walk
                                // there.
                                if (count != 8) break
                            }
                            if (index == lastIndex) break
                            ++index
                        }
                    }
                    // With a lookahead root, a lookahead remeasure is requested unless one is
                    // already pending; otherwise a plain remeasure is requested unless measuring
                    // is already pending.
                    if (root.lookaheadRoot != null) { if (root.layoutState.lookaheadPending) return Unit; UiNode.requestLookaheadRemeasure(root, false, 7); return Unit }
                    if (root.isMeasurePending()) return Unit
                    UiNode.requestRemeasure(root, false, 7); return Unit
                }
                return Unit
            }
            6 -> {
                val owner = target as LocalsManager
                owner.updateScheduled = false
                // A set, so a consumer reached through several nodes or keys is notified only once
                // per run.
                val consumers = HashSet<Any?>()
                run {
                    val removed = owner.removedNodes
                    var removedIndex = 0
                    val removedContent = removed.content
                    val removedCount = removed.size
                    while (removedIndex < removedCount) {
                        val node = removedContent[removedIndex] as UiNode
                        val key = owner.removedKeys.content[removedIndex] as LocalKey
                        val head = node.chain.head
                        // Removed nodes are checked through the head of their chain, and only
                        // attached heads notify consumers.
                        if (head.isAttached) { LocalsManager.invalidateConsumers(head, key, consumers) }
                        ++removedIndex
                    }
                    removed.clear()
                    owner.removedKeys.clear()
                    var insertedIndex = 0
                    val insertedContent = owner.insertedNodes.content
                    val insertedCount = owner.insertedNodes.size
                    while (insertedIndex < insertedCount) {
                        val node = insertedContent[insertedIndex] as ElementNode
                        val key = owner.insertedKeys.content[insertedIndex] as LocalKey
                        if (node.isAttached) { LocalsManager.invalidateConsumers(node, key, consumers) }
                        ++insertedIndex
                    }
                }
                // Both lists are emptied before any onLocalsChanged call runs.
                owner.insertedNodes.clear()
                owner.insertedKeys.clear()
                val consumerIterator = consumers.iterator()
                while (consumerIterator.hasNext()) { (consumerIterator.next() as ElementNode).onLocalsChanged(); }
                return Unit
            }
            7 -> {
                val layoutState = (target as UiNode).layoutState
                // Both the measure delegate and, when present, the lookahead delegate are marked
                // invalidated.
                layoutState.measureDelegate.invalidated = true
                val lookahead = layoutState.lookaheadDelegate
                if (lookahead != null) { lookahead.invalidated = true }
                return Unit
            }
            8 -> {
                val scope = LayerCoordinator.sharedScope
                (target as Function1<Any?, Any?>).invoke(scope)
                scope.outline = scope.shape.createOutline(scope.size, scope.layoutDirection, scope.density)
                return Unit
            }
            9 -> {
                (target as ViewHost).scope.cancel(null)
                return Unit
            }
            10 -> {
                target as ViewDelegate
                return Unit
            }
            11 -> {
                ((target as Ref.ObjectRef<*>).element as () -> Any?).invoke()
                return Unit
            }
            12 -> {
                val dispatcher = target as PositionedDispatcher
                // pending is cleared before dispatch, and endSection sits in finally, so the trace
                // section closes even when dispatch throws.
                dispatcher.pending = null
                Trace.beginSection("OnPositionedDispatch")
                try { dispatcher.dispatch() } finally { Trace.endSection() }
                return Unit
            }
            13 -> {
                val lock = FileRegistry.lock
                val file = target as File
                synchronized(lock) {
                    FileRegistry.activePaths.remove(file.absolutePath)
                }
                return Unit
            }
            14 -> {
                NodeActions.invalidateDraw(target as CanvasTarget)
                return Unit
            }
            15 -> {
                val file = (target as FileSource).invoke() as File
                // Only the text after the last dot counts: data.preferences_pb passes, data.json
                // throws, and a name with no dot yields an empty extension and throws.
                if (file.name.substringAfterLast('.', "") != "preferences_pb") { throw IllegalStateException("File extension for file: $file does not match required extension for Preferences file: preferences_pb") }
                return file.absoluteFile
            }
            16 -> {
                val view = (target as ViewRef).view as View
                return view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            }
            17 -> {
                return BaseInputConnection((target as InputHost).view, false)
            }
            18 -> {
                val version = target as ReleaseVersion
                // Major is shifted left 64 bits, minor 32 and patch not at all, then all are ORed
                // together: 1.2.3 gives 2^64 + 2·2^32 + 3.
                return BigInteger.valueOf(version.major.toLong()).shiftLeft(32).or(BigInteger.valueOf(version.minor.toLong())).shiftLeft(32).or(BigInteger.valueOf(version.patch.toLong()))
            }
            19 -> {
                val popup = target as PopupHost
                val parentCoordinates = PopupHost.parentCoordinates(popup)
                val attached = if (parentCoordinates != null && parentCoordinates.isAttached()) parentCoordinates else null
                // True only when the parent coordinates exist and are attached and the popup
                // content size is known.
                return attached != null && popup.popupContentSize != null
            }
            20 -> {
                (target as RefreshTarget).refresh()
                return Unit
            }
            21 -> {
                val controller = target as NavController
                return NavigationInflater()
            }
            22 -> {
                return NamedRoute(target as String)
            }
            23 -> {
                return ContextValues.of(target as Context)
            }
            else -> {
                // This branch serves kind 24 and any other unmatched value.
                val entries = (target as e0_2).getValue() as List<*>
                val composableEntries = ArrayList<Any?>()
                // Keeps only entries whose destination navigator is named composable, in list
                // order; any entry that is not a BackStackEntry makes the cast throw.
                for (entry in entries) { val item = entry as BackStackEntry; if (item.destination.navigatorName == "composable") composableEntries.add(item) }
                return composableEntries
            }
        }
    }
}
