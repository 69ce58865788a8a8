/*
 * One two-argument function object whose behaviour is picked by the integer kind, with target
 * supplying the object each branch casts and works on. Several branches only cast their arguments
 * and forward to a composable, layout or payment helper. Others do the work themselves: rectangle
 * overlap and containment tests, bottom-sheet anchor choice, walks over packed hash-set metadata
 * for changed objects, lock-free merging of change notifications, delimiter search in text, and a
 * fold step that counts matching context elements. Each call casts p1 and p2 to its branch's
 * types, so a wrong or null argument for a non-null cast throws.
 */
package app.flow

import B.C_2
import B.O_2
import F.A1_2
import app.ui.compose.o1_2
import app.ui.compose.p1_2
import android.graphics.RectF
import com.reactnativestripesdk.addresssheet.AddressSheetView
import com.stripe.android.core.model.Country
import com.stripe.android.core.model.CountryUtils
import com.stripe.android.customersheet.util.CustomerSheetUtilsKt
import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata
import com.stripe.android.model.PaymentMethod
import com.stripe.android.paymentelement.embedded.content.DefaultEmbeddedContentHelper
import com.stripe.android.paymentelement.embedded.content.DefaultEmbeddedWalletsHelper
import com.stripe.android.paymentsheet.addresselement.AddressDetails
import com.stripe.android.paymentsheet.model.PaymentSelection
import com.stripe.android.paymentsheet.verticalmode.DefaultManageScreenInteractor
import com.stripe.android.view.CardFormView
import com.stripe.android.view.CardInputWidget
import com.stripe.android.view.CardMultilineWidget
import com.stripe.android.view.CardNumberEditText
import com.stripe.android.view.CardWidgetViewModel
import java.text.Collator

/**
 * Two-argument function that dispatches to one of several implementations, chosen by [kind],
 * each working on the captured [target].
 */
class SwitchLambda(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
) : (Any?, Any?) -> Any? {

    // The first argument is not used.
    constructor(unused: Int, kind: Int, target: Any?) : this(kind, target)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Stays null unless a branch sets it; kinds 23 and 24 return it as null when nothing
        // matches, and kind 13 uses it to carry recomposer.w()'s value out of the synchronized
        // block.
        var result: Any? = null
        var start = 0
        when (kind) {
            0 -> {
                // The Int second argument is cast but never read, so a non-Int value still throws;
                // the composer is forwarded with c_2.D(1).
                val composer = p1 as androidx.compose.runtime.p_2?
                p2 as Int
                (target as O_2).a(composer, androidx.compose.runtime.c_2.D(1))
                return Unit
            }
            1 -> {
                // Both arguments must be non-null Floats; they go into a new F.N0_2 passed to
                // n7.B_2.w with state.B0(), and the branch returns true whatever that call does.
                val first = p1 as Float
                val second = p2 as Float
                val state = target as F.P0
                n7.B_2.w(state.B0(), null, F.N0_2(state, first, second, null), 3)
                return true
            }
            2 -> {
                val composer = p1 as androidx.compose.runtime.p_2?
                p2 as Int
                // Same shape as kind 0, but target is passed to I.m_2.a instead of having a method
                // called on it.
                I.m_2.a(target as o0.q_2?, composer, androidx.compose.runtime.c_2.D(1))
                return Unit
            }
            3 -> {
                val size = p1 as m1.l
                p2 as m1.m_2?
                val height = (size.a and 0xffffffffL).toInt()
                // Masking with 0xffffffff stops a negative result from filling the high word with
                // sign bits, so the high half stays 0.
                val offset = (0L shl 32) or ((target as o0.h_2).a(0, height).toLong() and 0xffffffffL)
                return m1.j_2(offset)
            }
            4 -> {
                val size = p1 as m1.l
                val direction = p2 as m1.m_2?
                val offset = (target as o0.e_2).a(0L, size.a, direction)
                // Unlike kind 3, target receives the whole size.a and the direction, and its
                // packed result is wrapped unchanged.
                return m1.j_2(offset)
            }
            5 -> {
                val composer = p1 as androidx.compose.runtime.p_2?
                p2 as Int
                // Forwards the composer as kind 0 does, with target passed to O.c0_2.h.
                O.c0_2.h(target as Z.f0_2?, composer, androidx.compose.runtime.c_2.D(1))
                return Unit
            }
            // p1 is only type-checked; the a field of the p2 value is passed to target.e.
            6 -> {
                p1 as H0.w_2?
                val delta = (p2 as u0.b_2).a
                (target as O.u0_2).e(delta)
                return Unit
            }
            7 -> {
                // Same cast checks as kind 0, forwarding to target.a.
                val composer = p1 as androidx.compose.runtime.p_2?
                p2 as Int
                (target as O.P0).a(composer, androidx.compose.runtime.c_2.D(1))
                return Unit
            }
            8 -> {
                // Both rectangles are converted with v0.O_2.D before comparison; which test runs
                // depends on target.a.
                val first = p1 as RectF?
                val second = p2 as RectF?
                val firstRect = v0.O_2.D(first)
                val secondRect = v0.O_2.D(second)
                val matches: Boolean
                when ((target as C_2).a) {
                    // A target.a of 10 uses firstRect.g(secondRect); any other value uses the
                    // point test below.
                    10 -> matches = firstRect.g(secondRect)
                    else -> {
                        // Checks whether the packed point of the first rectangle lies inside the second one.
                        val packed = firstRect.a()
                        // The high 32 bits hold x and the low 32 bits hold y as raw float bits.
                        // The bounds are half-open: x equal to secondRect.a passes but x equal to
                        // secondRect.c fails, and the same holds for y against b and d.
                        val pointX = java.lang.Float.intBitsToFloat((packed shr 32).toInt())
                        val pointY = java.lang.Float.intBitsToFloat((packed and 0xffffffffL).toInt())
                        matches = (pointX >= secondRect.a) and (pointX < secondRect.c) and
                            (pointY >= secondRect.b) and (pointY < secondRect.d)
                    }
                }
                return matches
            }
            9 -> {
                val anchor = p1 as m1.k_2
                val bounds = p2 as m1.k_2
                val ignored = app.ui.compose.Z0_2.a
                // Starts at 1.0 because the vertical test below leaves it unchanged when
                // boundsBottom is not greater than anchorTop.
                var fractionY = 1.0f
                val fractionX: Float
                // fractionX is 0.0 when bounds.a is not below anchor.c, and 1.0 when boundsRight
                // is not above anchorLeft. Otherwise it is the midpoint of the horizontal overlap,
                // measured from boundsLeft and divided by bounds.c(), or 0.0 when that divisor is
                // 0.
                if (bounds.a < anchor.c) {
                    val boundsRight = bounds.c
                    val anchorLeft = anchor.a
                    if (boundsRight <= anchorLeft) {
                        fractionX = 1.0f
                    } else if (bounds.c() != 0) {
                        val boundsLeft = bounds.a
                        val max = Math.max(anchorLeft, boundsLeft)
                        // The halving is integer division done before the float conversion. With
                        // anchorLeft 10, anchor.c 30, boundsLeft 0, boundsRight 40 and bounds.c()
                        // 40: (30 + 10) / 2 - 0 = 20, and 20 / 40 gives 0.5. With anchor.c 31 the
                        // sum 41 still halves to 20.
                        fractionX = ((Math.min(anchor.c, boundsRight) + max) / 2 - boundsLeft).toFloat() / bounds.c()
                    } else {
                        fractionX = 0.0f
                    }
                } else {
                    fractionX = 0.0f
                }
                val boundsTop = bounds.b
                val anchorBottom = anchor.d
                // Mirrors the horizontal case: 0.0 when boundsTop is not below anchorBottom, the
                // untouched 1.0 when boundsBottom is not above anchorTop, and otherwise the
                // overlap midpoint divided by bounds.a().
                if (boundsTop < anchorBottom) {
                    val boundsBottom = bounds.d
                    val anchorTop = anchor.b
                    if (boundsBottom > anchorTop) {
                        if (bounds.a() != 0) {
                            val max = Math.max(anchorTop, boundsTop)
                            fractionY = ((Math.min(anchorBottom, boundsBottom) + max) / 2 - boundsTop).toFloat() / bounds.a()
                        } else {
                            fractionY = 0.0f
                        }
                    }
                } else {
                    fractionY = 0.0f
                }
                // The two fractions are packed by v0.O_2.g, wrapped in v0.X_2 and written to the
                // mutable target, so the result is seen only through that state.
                val origin = v0.O_2.g(fractionX, fractionY)
                (target as androidx.compose.runtime.e0_2).setValue(v0.X_2(origin))
                return Unit
            }
            10 -> {
                val size = p1 as m1.l?
                val maxHeight = m1.a_2.g((p2 as m1.a_2).a)
                val sheetState = target as o1_2
                // A1_2 receives the height bound, the sheet state and the size, and fills config
                // when invoked; config.a is the anchor map consulted below.
                val builder = A1_2(maxHeight, sheetState, size, 2)
                val config = a0.y0_2()
                builder.invoke(config)
                val anchorMap = config.a
                val anchors = app.ui.compose.T0_2(anchorMap)
                val draggable = sheetState.b
                // The current value from draggable.g is kept only when draggable.d().a is empty
                // and the new map still has an anchor for it. Otherwise a replacement is chosen
                // from the ordinal of draggable.h's value.
                val hasAnchors = if (draggable.d().a.size > 0) 1 else 0
                var value = draggable.g.getValue() as p1_2
                if (hasAnchors != 0 || !anchorMap.containsKey(value)) {
                    val ordinal = (draggable.h.getValue() as p1_2).ordinal
                    // Ordinal 0 selects Hidden even if the map lacks it. Ordinals 1 and 2 take the
                    // first of HalfExpanded, Expanded, Hidden found in the map, so a map with only
                    // Hidden and Expanded yields Expanded. Any other ordinal throws
                    // NoWhenBranchMatchedException.
                    if (ordinal != 0) {
                        if (ordinal != 1 && ordinal != 2) {
                            throw NoWhenBranchMatchedException()
                        }
                        value = p1_2.HalfExpanded
                        if (!anchorMap.containsKey(value)) {
                            value = p1_2.Expanded
                            if (!anchorMap.containsKey(value)) {
                                value = p1_2.Hidden
                            }
                        }
                    } else {
                        value = p1_2.Hidden
                    }
                }
                // Returns the wrapped anchors and the chosen value; this branch does not apply
                // them to the sheet itself.
                return Pair(anchors, value)
            }
            11 -> {
                val composer = p1 as androidx.compose.runtime.p_2?
                p2 as Int
                // Forwards as kind 0 does, but with c_2.D(7) as the last argument.
                androidx.compose.foundation.lazy.layout.k_2.e(target as k0.c_2?, composer, androidx.compose.runtime.c_2.D(7))
                return Unit
            }
            12 -> {
                p1 as Int
                // The three type checks are independent, so an object of several of these types
                // goes through each matching step in this order.
                val isObserver = p2 is androidx.compose.runtime.k_2
                val holder = target as k0.i_2
                if (isObserver) {
                    val observer = p2 as androidx.compose.runtime.k_2
                    var observers = holder.h
                    // holder.h is created on first use, so a holder that never sees a k_2 observer
                    // keeps it null.
                    if (observers == null) {
                        val ignored = y.P_2.a
                        observers = y.I_2()
                        holder.h = observers
                    }
                    // The observer is added to holder.h and also passed to holder.f.c.
                    observers.j(observer)
                    holder.f.c(observer)
                }
                if (p2 is androidx.compose.runtime.D0_2) {
                    holder.e(p2)
                }
                if (p2 is androidx.compose.runtime.s0_2) {
                    p2.d()
                }
                return Unit
            }
            13 -> {
                val recomposer = target as androidx.compose.runtime.A0_2
                val changed = p1 as Set<*>
                p2 as m0.f_2?
                synchronized(recomposer.b) {
                    if ((recomposer.t.getValue() as androidx.compose.runtime.u0_2)
                            .compareTo(androidx.compose.runtime.u0_2.Idle) >= 0
                    ) {
                        val pending = recomposer.g
                        // An e0.h_2 set is walked through its packed slot metadata; any other Set
                        // is iterated normally with the same filter.
                        if (changed is e0.h_2) {
                            val elements = changed.a
                            val values = elements.b
                            val metadata = elements.a
                            val lastIndex = metadata.size - 2
                            if (lastIndex >= 0) {
                                var i = 0
                                // Walks the occupied slots described by the packed metadata words.
                                while (true) {
                                    var slot = metadata[i]
                                    // A word is skipped when every byte has its high bit set and
                                    // its low bit clear, which marks no filled slot. In any other
                                    // word, each byte below 128 marks a filled slot whose element
                                    // is at values[i * 8 + j].
                                    if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                        // For i below lastIndex, (i - lastIndex).inv() is 0 or
                                        // more and ushr 31 gives 0, so count is 8. At i equal to
                                        // lastIndex it is -1, ushr 31 gives 1, and count is 7.
                                        val count = 8 - ((i - lastIndex).inv() ushr 31)
                                        for (j in 0 until count) {
                                            if ((slot and 0xffL) < 128L) {
                                                val element = values[(i shl 3) + j]
                                                // An m0.u_2 element reaches pending.a only when its
                                                // q(1) is true; every other element is passed as is.
                                                if (element !is m0.u_2 || element.q(1)) {
                                                    pending.a(element)
                                                }
                                            }
                                            slot = slot shr 8
                                        }
                                        // A short word can only be the last one, so this break
                                        // ends the walk just as the lastIndex check below would.
                                        if (count != 8) {
                                            break
                                        }
                                    }
                                    if (i == lastIndex) {
                                        break
                                    }
                                    i++
                                }
                            }
                        } else {
                            for (element in changed) {
                                if (element is m0.u_2 && !element.q(1)) {
                                    continue
                                }
                                pending.a(element)
                            }
                        }
                        result = recomposer.w()
                    }
                }
                // A non-null result is resumed only after the synchronized block has ended, so the
                // continuation never runs while recomposer.b is locked.
                if (result != null) {
                    (result as n7.k_2).resumeWith(Unit)
                }
                return Unit
            }
            14 -> {
                // Unlike kind 13, target.v is called at most once, with the whole changed set. The
                // call happens as soon as one element qualifies: anything that is not an m0.u_2,
                // or an m0.u_2 whose q(4) is true.
                val changed = p1 as Set<*>
                p2 as m0.f_2?
                if (changed is e0.h_2) {
                    val elements = changed.a
                    val values = elements.b
                    val metadata = elements.a
                    val lastIndex = metadata.size - 2
                    if (lastIndex >= 0) {
                        var i = 0
                        // Walks the occupied slots described by the packed metadata words.
                        while (true) {
                            var slot = metadata[i]
                            if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                val count = 8 - ((i - lastIndex).inv() ushr 31)
                                for (j in 0 until count) {
                                    if ((slot and 0xffL) < 128L) {
                                        val element = values[(i shl 3) + j]
                                        if (element !is m0.u_2 || element.q(4)) {
                                            (target as p7.e_2).v(changed)
                                            return Unit
                                        }
                                    }
                                    slot = slot shr 8
                                }
                                if (count != 8) {
                                    break
                                }
                            }
                            if (i == lastIndex) {
                                break
                            }
                            i++
                        }
                    }
                    // When no element of the e0.h_2 set qualifies, target.v is not called.
                    return Unit
                }
                val iterable = changed as Iterable<*>
                // An empty collection returns at once. Otherwise the loop stops at the first
                // qualifying element and falls through to the call, or returns when the iterator
                // runs out.
                if (iterable is Collection<*> && iterable.isEmpty()) {
                    return Unit
                }
                val iterator = iterable.iterator()
                while (true) {
                    if (iterator.hasNext()) {
                        val element = iterator.next()
                        if (element is m0.u_2 && !element.q(4)) {
                            continue
                        }
                        break
                    }
                    return Unit
                }
                (target as p7.e_2).v(changed)
                return Unit
            }
            15 -> {
                // Kinds 15 to 22, kind 26 and the final branch only cast the arguments and pass
                // target first to a static helper, returning whatever it returns.
                val map = p1 as com.facebook.react.bridge.n_2?
                val details = p2 as AddressDetails?
                return AddressSheetView.a(target as AddressSheetView?, map, details)
            }
            16 -> {
                val selection = p1 as PaymentSelection?
                val flag = p2 as Boolean
                return DefaultEmbeddedContentHelper.l(target as DefaultEmbeddedContentHelper?, selection, flag)
            }
            17 -> {
                // Here target is a PaymentMethodMetadata, not an instance of the helper class
                // named in the call.
                val flag = p1 as Boolean?
                val text = p2 as String?
                return DefaultEmbeddedWalletsHelper.b(target as PaymentMethodMetadata?, flag, text)
            }
            18 -> {
                val list = p1 as List<*>?
                val text = p2 as String?
                return DefaultManageScreenInteractor.a(target as DefaultManageScreenInteractor?, list, text)
            }
            19 -> {
                val owner = p1 as androidx.lifecycle.F_2?
                val model = p2 as CardWidgetViewModel?
                return CardFormView.g(target as CardFormView?, owner, model)
            }
            20 -> {
                val owner = p1 as androidx.lifecycle.F_2?
                val model = p2 as CardWidgetViewModel?
                return CardInputWidget.m(target as CardInputWidget?, owner, model)
            }
            21 -> {
                val owner = p1 as androidx.lifecycle.F_2?
                val model = p2 as CardWidgetViewModel?
                return CardMultilineWidget.f(target as CardMultilineWidget?, owner, model)
            }
            22 -> {
                val owner = p1 as androidx.lifecycle.F_2?
                val model = p2 as CardWidgetViewModel?
                return CardNumberEditText.e(target as CardNumberEditText?, owner, model)
            }
            23 -> {
                // Returns a Pair of the match index and the matched delimiter's length, or null
                // when no delimiter occurs at or after the start.
                val sequence = p1 as CharSequence
                val startIndex = p2 as Int
                val delimiters = target as List<*>
                // Finds the first delimiter occurring at or after the start index.
                val match = run found@{
                    // A single delimiter goes through indexOf. A longer list is scanned position by
                    // position below.
                    if (delimiters.size == 1) {
                        // single() is safe to use because of the size check above; the cast throws
                        // if the only delimiter is not a String.
                        val delimiter = delimiters.single() as String
                        val index = sequence.indexOf(delimiter, startIndex)
                        if (index >= 0) {
                            Pair(index, delimiter)
                        } else {
                            null
                        }
                    } else {
                        // A negative startIndex leaves start at 0, so the scan begins at the first
                        // character.
                        if (startIndex >= 0) {
                            start = startIndex
                        }
                        // The range ends at sequence.length inclusive, so the position just past
                        // the last character is also tried. A start beyond the length leaves the
                        // range empty, and the result is null.
                        val range: IntProgression = IntRange(start, sequence.length)
                        val isString = sequence is String
                        val step = range.step
                        val last = range.last
                        // Both paths run the same scan: a String uses String.regionMatches, and
                        // any other CharSequence uses the CharSequence overload.
                        if (isString) {
                            if (step > 0 && start <= last || step < 0 && last <= start) {
                                while (true) {
                                    // At each position the delimiters are tried in list order, and
                                    // the first one that matches there wins, so the earlier
                                    // position beats list order. In "a,b;c" with [";", ","] from
                                    // 0, the match is at 1 with ",", and the branch returns (1,
                                    // 1).
                                    val iterator = delimiters.iterator()
                                    var candidate: Any?
                                    do {
                                        if (!iterator.hasNext()) {
                                            candidate = null
                                            break
                                        }
                                        candidate = iterator.next()
                                        val delimiter = candidate as String
                                        val text = sequence as String
                                    } while (!delimiter.regionMatches(0, text, start, delimiter.length, false))
                                    val found = candidate as String?
                                    if (found != null) {
                                        return@found Pair(start, found)
                                    }
                                    // Checked before stepping, so the last position is tried once
                                    // and start never passes last.
                                    if (start == last) {
                                        break
                                    }
                                    start += step
                                }
                                null
                            } else {
                                null
                            }
                        } else if (step > 0 && start <= last || step < 0 && last <= start) {
                            while (true) {
                                val iterator = delimiters.iterator()
                                var candidate: Any?
                                do {
                                    if (!iterator.hasNext()) {
                                        candidate = null
                                        break
                                    }
                                    candidate = iterator.next()
                                    val delimiter = candidate as String
                                } while (!delimiter.regionMatches(0, sequence, start, delimiter.length, false))
                                val found = candidate as String?
                                if (found != null) {
                                    return@found Pair(start, found)
                                }
                                if (start == last) {
                                    break
                                }
                                start += step
                            }
                            null
                        } else {
                            null
                        }
                    }
                }
                // Only the matched delimiter's length is kept, paired with its index.
                if (match != null) {
                    val length = match.second.length
                    result = Pair(match.first, length)
                }
                return result
            }
            24 -> {
                val sequence = p1 as CharSequence
                val startIndex = p2 as Int
                // Characters in target are matched case-sensitively and a hit has length 1; in
                // "ab;c" with [';'] from 0 the result is (2, 1).
                val index = sequence.indexOfAny(target as CharArray, startIndex, false)
                if (index >= 0) {
                    result = Pair(index, 1)
                }
                return result
            }
            25 -> {
                val changed = p1 as Set<*>
                p2 as m0.f_2?
                while (true) {
                    val observer = target as m0.r_2
                    val pending = observer.b
                    val old = pending.get()
                    val updated: Collection<*>
                    // The pending value grows from null to the single set, then to a list of two
                    // sets, then by appending. Any other stored type leads to
                    // androidx.compose.runtime.v_2.d and NoWhenBranchMatchedException.
                    if (old == null) {
                        updated = changed
                    } else if (old is Set<*>) {
                        updated = listOf<Set<*>>(old, changed)
                    } else {
                        if (old !is List<*>) {
                            androidx.compose.runtime.v_2.d("Unexpected notification")
                            throw NoWhenBranchMatchedException()
                        }
                        updated = old + listOf(changed)
                    }
                    // The inner loop retries the same swap while observer.b still holds old. Once
                    // it holds something else, the outer loop merges again from the new value.
                    do {
                        // Only the call whose compare-and-set succeeds checks observer.c(). If
                        // that returns true, it invokes observer.a with a new a_2 built from 17
                        // and the observer.
                        if (pending.compareAndSet(old, updated)) {
                            if (observer.c()) {
                                observer.a.invoke(com.stripe.android.uicore.elements.bottomsheet.a_2(17, observer))
                            }
                            return Unit
                        }
                    } while (pending.get() === old)
                }
            }
            26 -> {
                val first = p1 as Country?
                val second = p2 as Country?
                return CountryUtils.b(target as Collator?, first, second)
            }
            27 -> {
                // Works as a fold step: count rises by one for each element that matches the one
                // target.b.w returns for its key. The first mismatch sets it to Int.MIN_VALUE, and
                // later increments still leave it far below zero.
                var count = p1 as Int
                val element = p2 as R6.g_2
                val key = element.getKey()
                val collectElement = (target as r7.x_2).b.w(key)
                // For the key n7.w_2.b the walk starts at the element. Each s7.p_2 job that is not
                // collectJob is replaced by its parent read from n7.l0_2.b. The walk stops at
                // collectJob, at a job that is not an s7.p_2, or at null.
                if (key === n7.w_2.b) {
                    val collectJob = collectElement as n7.e0_2?
                    var job = element as n7.e0_2?
                    var emissionParent: Any? = null
                    while (job != null) {
                        if (job === collectJob || job !is s7.p_2) {
                            emissionParent = job
                            break
                        }
                        val parentHandle = n7.l0_2.b.get(job) as n7.n_2?
                        if (parentHandle != null) {
                            job = parentHandle.getParent()
                            continue
                        }
                        job = null
                    }
                    // The emission is rejected unless the walk ends at collectJob. When both are
                    // null the check passes, but count is not increased.
                    if (emissionParent !== collectJob) {
                        val message = "Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " +
                            emissionParent + ", expected child of " + collectJob +
                            ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'"
                        throw IllegalStateException(message)
                    }
                    if (collectJob != null) {
                        count++
                    }
                } else if (element !== collectElement) {
                    // Any other key counts only when the element is the very same instance as
                    // collectElement, compared with ===.
                    count = Int.MIN_VALUE
                } else {
                    count++
                }
                return count
            }
            else -> {
                // Every kind not handled above, including negative values and any above 27, ends
                // here and casts target to PaymentMethod.
                val first = p1 as PaymentMethod?
                val second = p2 as PaymentMethod?
                return CustomerSheetUtilsKt.a(target as PaymentMethod?, first, second)
            }
        }
    }
}
