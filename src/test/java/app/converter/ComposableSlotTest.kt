/*
 * Checks that ComposableSlot keeps the arguments each constructor variant captures and, when
 * invoked with a composer and changed mask, reruns the matching composable with them in order.
 * Calls records that call as its name followed by the arguments, and bad slots fail only at
 * invoke.
 */
package app.converter

import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import recorder.Calls

class ComposableSlotTest {
    private val block = object : (Any?) -> Any? { override fun invoke(p1: Any?): Any? = p1 }

    @Test fun rerunsItsComposableWithTheCapturedArgumentsInOrderAndBothMasks() {
        // Variant 3's constructor keeps changedMask in the middle, where the composable takes it.
        ComposableSlot(true, "routing", 12, 5, "account", block, 9).invoke(null, 33)
        assertEquals(listOf("ManualEntryScreenKt.k", true, "routing", 12, 5, "account", block, 9, null, 33), Calls.last)
    }

    @Test fun otherVariantsReachTheTextFieldAndBadSlotsFailOnlyAtInvoke() {
        // The cast to UiModifier? selects the text-field constructor among the overloads.
        ComposableSlot(null as ui.UiModifier?, null, false, 7, null, 1, 2, 18).invoke(null, 4)
        assertEquals(listOf("TextFieldUIKt.p", null, null, false, 7, null, 1, 2, null, 4), Calls.last)
        val wrong = ComposableSlot("out", null, true, null, "not a block", 0, 0, 1)
        assertThrows(ClassCastException::class.java) { wrong.invoke(null, 0) }
        assertThrows(NullPointerException::class.java) { ComposableSlot(true, "r", 1, 2, "a", block, 3).invoke(null, null) }
    }
}
