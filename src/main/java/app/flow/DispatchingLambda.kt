/*
 * Packs many small callbacks into one callable object: each instance holds a rule number and two
 * captured values, and invoking it runs the body that number selects. Each body casts the two
 * captured values to the types it expects, so a mismatched pair fails with a ClassCastException
 * when invoked, not when constructed. Some bodies deliver their result through a shared holder,
 * such as a channel, a Ref or a MutableState, and return Unit, while others return a computed
 * value. From rule 16 on, each body hands both values to one external function and returns its
 * result.
 */
package app.flow

import android.app.ActivityOptions
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.Log
import android.view.textclassifier.TextClassification
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.reactnativestripesdk.customersheet.CustomerSheetManager
import com.stripe.android.core.networking.DefaultStripeNetworkClient
import com.stripe.android.core.networking.StripeRequest
import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata
import com.stripe.android.paymentelement.EmbeddedPaymentElement
import com.stripe.android.paymentelement.embedded.content.DefaultEmbeddedContentHelper
import com.stripe.android.payments.core.authentication.DefaultPaymentNextActionHandlerRegistry
import com.stripe.android.paymentsheet.PaymentOptionsViewModel
import com.stripe.android.paymentsheet.PaymentSheetViewModel
import com.stripe.android.paymentsheet.analytics.EventReporter
import com.stripe.android.paymentsheet.navigation.NavigationHandler
import com.stripe.android.paymentsheet.paymentdatacollection.FormArguments
import com.stripe.android.paymentsheet.paymentdatacollection.ach.USBankAccountFormArguments
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import kotlin.math.abs

/**
 * Several lambda bodies merged into one class: `ruleId` selects the body to run,
 * `first` and `second` are the values it captured.
 */
class DispatchingLambda(
    val ruleId: Int,
    val first: Any?,
    val second: Any?,
) : () -> Any? {

    /**
     * Stores the scope as first and the block as second, matching the casts rule 12 makes.
     */
    constructor(block: (Any?) -> Any?, scope: CoroutineScope) : this(12, scope, block)

    /**
     * Any ruleId outside 0 to 28, negative ones included, reaches the else branch, and no body
     * checks types before casting.
     */
    @Suppress("LongMethod", "CyclomaticComplexMethod", "ReturnCount", "UNCHECKED_CAST")
    override fun invoke(): Any? = when (ruleId) {
        // trySend never suspends and its result is ignored, so a value offered to a full or closed
        // channel is dropped without notice.
        0 -> {
            (first as Channel<Any?>).trySend(second)
            Unit
        }

        1 -> {
            val serializer = first as B7.v_2
            // Reuses the descriptor held in c when present; otherwise builds one named by second
            // with one entry per enum constant, added in declaration order, e.g. three constants
            // give size 3 and three k calls.
            var descriptor: B7.T_2? = serializer.c as B7.u_2?
            if (descriptor == null) {
                val values = serializer.b as Array<Enum<*>>
                descriptor = B7.u_2(second as String, values.size)
                for (value in values) {
                    descriptor.k(value.name, false)
                }
            }
            descriptor
        }

        2 -> {
            // Wraps the serializer from second in a builder and passes it, with first as the name
            // and an empty array, to z7.j_2.b, whose result this rule returns.
            val builder = B7.P_2(0, second as B7.v_2)
            z7.j_2.b(first as String, z7.m_2.e, arrayOf<z7.h_2>(), builder)
        }

        3 -> {
            val node = first as D.y_2
            val scope = second as N0.M_2
            // Recomputes N from I, using values read from the scope including its layout
            // direction, and stores it on the node.
            node.N = node.I.a(scope.a.e(), scope.layoutDirection, scope)
            Unit
        }

        4 -> {
            // The result reaches the caller through the Ref, not through the return value.
            val value = N0.f_2.i(second as D.X_2, L0.b0_2.a)
            (first as Ref.ObjectRef<Any?>).element = value
            Unit
        }

        5 -> {
            // Maps each alternative name to the index of the element that declares it;
            // LinkedHashMap keeps first-seen order.
            val names = LinkedHashMap<String, Int>()
            val json = second as C7.c_2
            val descriptor = first as z7.h_2
            D7.n_2.m(json, descriptor)
            for (i in 0 until descriptor.f()) {
                val alternatives = descriptor.h(i).filterIsInstance<C7.w_2>().singleOrNull()?.names
                if (alternatives != null) {
                    for (name in alternatives) {
                        val entity = if (descriptor.e() == z7.k_2.c) "enum value" else "property"
                        // A name already mapped throws: e.g. element 0 and element 2 both listing
                        // 'id' give an error naming both, and a name repeated within one element's
                        // own list also throws, since its first occurrence was just stored.
                        if (names.containsKey(name)) {
                            throw D7.m_2(
                                "The suggested name '$name' for $entity ${descriptor.g(i)}" +
                                    " is already one of the names for $entity " +
                                    "${descriptor.g(names.getValue(name))} in $descriptor"
                            )
                        }
                        names[name] = i
                    }
                }
            }
            // When no element declares alternatives the result is emptyMap, never null.
            if (names.isNotEmpty()) names else emptyMap<String, Int>()
        }

        6 -> {
            val value = first as d1.w_2
            val state = second as MutableState<d1.w_2>
            // Writes only when the b comparison fails or c differs, so an equal value causes no
            // state write.
            if (!Y0.Q_2.b(value.b, state.value.b) || value.c != state.value.c) {
                state.value = value
            }
            Unit
        }

        7 -> {
            val holder = first as O.P0?
            if (holder != null) {
                // With no transformations holder.b is used as is; otherwise each one runs in list
                // order on a builder seeded with holder.b, and the builder's b becomes the result.
                val transformations: SnapshotStateList<*> = holder.c
                val text: Y0.g_2?
                if (transformations.isEmpty()) {
                    text = holder.b
                } else {
                    val builder = O.r0_2(holder.b)
                    for (i in 0 until transformations.size) {
                        (transformations[i] as (O.r0_2) -> Any?).invoke(builder)
                    }
                    text = builder.b
                }
                // The result is stored back, so the next call seeds its builder from the already
                // transformed value.
                holder.b = text
                if (text != null) {
                    return text
                }
            }
            // Falls back to second when holder is null or the computed result is null.
            second as Y0.g_2
        }

        8 -> {
            // Calls the supplier at invocation time, not at construction, and stores its result in
            // the Ref.
            val value = (second as () -> Any?).invoke()
            (first as Ref.ObjectRef<Any?>).element = value
            Unit
        }

        9 -> {
            // Coordinates are fetched from the supplier each time, then mapped through the V.f_2
            // instance before being wrapped.
            val coordinates = (second as () -> Any?).invoke() as L0.y_2
            m1.j_2(F0.c_2.I0((first as V.f_2).q0(coordinates)))
        }

        10 -> {
            (first as R.d_2).d.invoke(second as R.g_2)
            Unit
        }

        11 -> {
            val classification = second as TextClassification
            // The request code is the text's hash, or 0 for null text, so classifications with
            // equal text share one PendingIntent, and FLAG_UPDATE_CURRENT replaces its extras with
            // this intent's.
            val requestCode = classification.text?.hashCode() ?: 0
            val intent: Intent? = classification.intent
            val pendingIntent = PendingIntent.getActivity(first as Context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
            // On API 34 and up the send carries an options bundle and a cancelled intent is only
            // logged; below that, a CanceledException from send propagates to the caller.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                try {
                    pendingIntent.send(F2.b_2.m(ActivityOptions.makeBasic()).toBundle())
                } catch (e: PendingIntent.CanceledException) {
                    Log.e("TextClassification", "error sending pendingIntent: $pendingIntent error: $e")
                }
            } else {
                pendingIntent.send()
            }
            Unit
        }

        12 -> {
            // Wraps the block so it can serve as a coroutine body; launch returns at once without
            // waiting for it.
            val block = Z.m0_2(second as (Any?) -> Any?, null)
            (first as CoroutineScope).launch(block = block as suspend CoroutineScope.() -> Unit)
            Unit
        }

        13 -> {
            // The high 32 bits of this size are used below as an integer width.
            val magnifierSize = ((second as MutableState<*>).value as m1.l).a
            val manager = first as Z.f0_2
            // center keeps the packed no-position value unless every lookup succeeds: drag
            // position, non-empty text, a mapped handle, state, layout result and untransformed
            // text.
            val dragPosition = manager.k()
            // Packed (NaN, NaN): no magnifier position
            var center = 9205357640488583168L
            if (dragPosition != null) {
                val text = manager.n()
                if (text != null && text.b.length != 0) {
                    val handle = (manager.r as androidx.compose.runtime.U0_2).value as O.T_2?
                    val mapped = if (handle == null) -1 else Z.h0_2.`$SwitchMap$O$T_2`[handle.ordinal]
                    if (mapped != -1) {
                        val rawOffset: Long
                        // Mapped 1 or 2 reads the high 32 bits of o().b, mapped 3 the low 32; e.g.
                        // b = (5 shl 32) or 9 gives 5 and 9.
                        if (mapped != 1 && mapped != 2) {
                            if (mapped != 3) {
                                throw NoWhenBranchMatchedException()
                            }
                            rawOffset = manager.o().b and 0xffffffffL
                        } else {
                            rawOffset = manager.o().b shr 32
                        }
                        val textOffset = rawOffset.toInt()
                        val state = manager.d
                        if (state != null) {
                            val layoutResult = state.d()
                            if (layoutResult != null) {
                                val currentState = manager.d
                                if (currentState != null) {
                                    val untransformed = currentState.a.a
                                    if (untransformed != null) {
                                        // The transformed offset is clamped to 0 through the
                                        // untransformed text length before its line is looked up.
                                        val transformedOffset = a.a_2.x(
                                            manager.b.originalToTransformed(textOffset), 0, untransformed.b.length
                                        )
                                        val dragX = Float.fromBits((layoutResult.d(dragPosition.a) shr 32).toInt())
                                        val layout = layoutResult.a
                                        val paragraph = layout.b
                                        val line = paragraph.d(transformedOffset)
                                        val lineStart = layout.d(line)
                                        val lineEnd = layout.e(line)
                                        // The drag x is clamped between line start and end in
                                        // either order, so centerX stays within the line.
                                        val centerX = a.a_2.w(dragX, minOf(lineStart, lineEnd), maxOf(lineStart, lineEnd))
                                        // The position is kept when m1.l.a matches the size
                                        // against 0L or the drag lies within half the width of
                                        // centerX; e.g. width 100, dragX 130 and centerX 70 differ
                                        // by 60, over 50, so center stays unset.
                                        if (m1.l.a(magnifierSize, 0L) ||
                                            !(abs(dragX - centerX) > (magnifierSize shr 32).toInt() / 2)
                                        ) {
                                            val top = paragraph.f(line)
                                            // centerY is the midpoint of f(line) and b(line); e.g.
                                            // 10 and 30 give 20.
                                            val centerY = (paragraph.b(line) - top) / 2 + top
                                            // Packs x's float bits into the high half and y's into
                                            // the low half of one Long.
                                            center = (centerX.toRawBits().toLong() shl 32) or
                                                (centerY.toRawBits().toLong() and 0xffffffffL)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            u0.b_2(center)
        }

        14 -> {
            androidx.compose.foundation.lazy.layout.X_2(first as l0.f_2, emptyMap<Any?, Any?>(), second as l0.c_2)
        }

        15 -> {
            val set = first as y.I_2
            // Elements sit in b and one metadata Long per group of eight slots in a; a metadata
            // byte below 128 marks an occupied slot whose element is at group times 8 plus the
            // byte position.
            val elements = set.b
            val metadata = set.a
            // Groups 0 through size minus 2 are scanned; a metadata array shorter than 2 visits
            // nothing.
            val lastIndex = metadata.size - 2
            if (lastIndex >= 0) {
                var i = 0
                while (true) {
                    var slot = metadata[i]
                    // Skip groups that hold no occupied slot
                    if ((((slot.inv() shl 7) and slot) and -9187201950435737472L) != -9187201950435737472L) {
                        // Gives 8 before lastIndex and 7 at it: with lastIndex 2, i = 0 gives
                        // (-2).inv() = 1, ushr 31 = 0, so 8; i = 2 gives 0.inv() = -1, ushr 31 =
                        // 1, so 7.
                        val slotCount = 8 - ((i - lastIndex).inv() ushr 31)
                        for (j in 0 until slotCount) {
                            if ((slot and 0xffL) < 128L) {
                                val element = elements[(i shl 3) + j]
                                (second as androidx.compose.runtime.A_2).z(element)
                            }
                            // Moves the next slot's byte into the low 8 bits.
                            slot = slot shr 8
                        }
                        // Only the final group has fewer than 8 slots, so the scan ends after it.
                        if (slotCount != 8) {
                            return Unit
                        }
                    }
                    if (i == lastIndex) {
                        return Unit
                    }
                    i++
                }
            }
            Unit
        }

        // From here each rule, the else branch included, forwards both captured values to one
        // external function and returns what it returns.
        16 -> CustomerSheetManager.Companion.a(first as String, second as String)

        17 -> DefaultStripeNetworkClient.b(first as DefaultStripeNetworkClient, second as StripeRequest)

        18 -> {
            val onClick = first as () -> Any?
            com.stripe.android.link.ui.signup.m(second as O0.P0, onClick)
        }

        19 -> com.stripe.android.link.ui.signup.f(first as (Any?) -> Any?, second as String)

        20 -> {
            val onClick = second as () -> Any?
            com.stripe.android.link.ui.verification.a(first as t0.i_2, onClick)
        }

        21 -> {
            val onSelect = first as (Any?) -> Any?
            com.stripe.android.link.ui.wallet.h(second as () -> Any?, onSelect)
        }

        22 -> {
            EmbeddedPaymentElement.RowSelectionBehavior.Companion.a(first as EmbeddedPaymentElement.RowSelectionBehavior, second as EmbeddedPaymentElement)
        }

        23 -> DefaultEmbeddedContentHelper.h(first as DefaultEmbeddedContentHelper, second as PaymentMethodMetadata)

        24 -> DefaultPaymentNextActionHandlerRegistry.a(first as DefaultPaymentNextActionHandlerRegistry, second as Context)

        25 -> PaymentOptionsViewModel.g(first as PaymentOptionsViewModel, second as EventReporter)

        26 -> PaymentSheetViewModel.i(first as PaymentSheetViewModel, second as EventReporter)

        // second is passed without a cast, so any value reaches this call.
        27 -> NavigationHandler.c(first as NavigationHandler, second)

        28 -> com.stripe.android.paymentsheet.paymentdatacollection.ach.i(first as () -> Any?, second as () -> Any?)

        else -> com.stripe.android.paymentsheet.paymentdatacollection.ach.e(
            first as USBankAccountFormArguments,
            second as FormArguments
        )
    }
}
