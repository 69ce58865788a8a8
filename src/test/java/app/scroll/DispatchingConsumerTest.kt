/*
 * Tests DispatchingConsumer, which chooses its behaviour from an integer kind and an owner, then
 * takes three arguments on invoke. The first test covers text-field glue, a fixed-size measure,
 * forwarding and release; the second covers the selection kind against an editor. Its offset
 * mapping doubles offsets and selections pack start in the high 32 bits and end in the low ones.
 */
package app.scroll

import androidx.compose.ui.text.input.OffsetMapping
import com.stripe.android.paymentelement.embedded.content.c_2
import com.stripe.android.paymentsheet.model.PaymentMethodIncentive
import com.stripe.android.paymentsheet.verticalmode.DefaultVerticalModeFormInteractor
import org.junit.Assert.*
import org.junit.Test
import recorder.Calls
import textfield.SelectionMode
import textinput.Editor
import units.Constraints
import java.util.function.Consumer

class DispatchingConsumerTest {
    private fun run(kind: Int, owner: Any?, a: Any?, b: Any?, c: Any?) = DispatchingConsumer(kind, owner).invoke(a, b, c)

    @Test fun textFieldGlueAndForwards() {
        val seen = ArrayList<Any?>()
        // Only the second change's value 42 reaches the consumer.
        run(0, textfield.Holder(Consumer { seen += it }), pointer.Change(1L), pointer.Change(42L), null)
        assertEquals(listOf<Any?>(42L), seen)

        var measured = 0L
        val measurable = object : layout.Measurable {
            override fun measure(constraints: Long): layout.Placeable { measured = constraints; return layout.Placeable(80, 50) }
            override fun minIntrinsicWidth(height: Int) = 0; override fun maxIntrinsicWidth(height: Int) = 0
            override fun minIntrinsicHeight(width: Int) = 0; override fun maxIntrinsicHeight(width: Int) = 0
        }
        val scope = object : layout.MeasureScope { override fun layout(width: Int, height: Int, alignmentLines: Any?, placementBlock: Any?) = listOf(width, height, placementBlock) }
        // width 100 down to 80, height 50 up to 60
        val result = run(1, textfield.Config((100L shl 32) or 50L), scope, measurable, Constraints(Constraints.of(0, 80, 60, 200))) as List<*>
        // The configured width 100 is coerced into the max of 80 and fixed there, and the height
        // minimum becomes 60.
        assertEquals(Constraints.of(80, 80, 60, 200), measured)
        // The layout takes the placeable's 80 by 50, and the placement block is a Mapper of kind
        // 6.
        assertEquals(listOf(80, 50, 6), result.take(2) + (result[2] as placement.Mapper).kind)

        val incentive = PaymentMethodIncentive()
        val interactor = DefaultVerticalModeFormInteractor()
        run(3, interactor, true, incentive, false)
        assertEquals(listOf("DefaultVerticalModeFormInteractor.a", interactor, true, incentive, false), Calls.last)
        // A null first argument throws NullPointerException.
        assertThrows(NullPointerException::class.java) { run(3, interactor, null, incentive, false) }
        val error = IllegalStateException()
        run(4, c_2(), error, null, null)
        assertEquals(listOf("c_2.invoke", error), Calls.last)
        var released = 0
        val owner = object : sync.Releasable { override fun release() { released++ } }
        run(7, owner, null, null, null); run(-1, owner, null, null, null)
        // Kind 7 and kind −1 both release the owner.
        assertEquals(2, released)
    }

    private fun editor(focused: Boolean = true, selection: Long = 0L, requests: MutableList<editing.Request> = ArrayList()) =
        Editor(object : OffsetMapping {
            override fun originalToTransformed(offset: Int) = offset * 2
            override fun transformedToOriginal(offset: Int) = offset / 2
        }, focused, Editor.Value(Editor.Text("hello"), selection), Editor.Listener { requests += it as editing.Request })

    @Test fun selectionIsSetOnlyWhenFocusedChangedAndInRange() {
        val requests = ArrayList<editing.Request>()
        // An unfocused editor refuses to change the selection.
        assertEquals(false, run(2, editor(focused = false, requests = requests), 1, 2, true))
        // A selection equal to the current one (1, 3) is not applied.
        assertEquals(false, run(2, editor(selection = (1L shl 32) or 3L, requests = requests), 1, 3, true))
        for ((s, e) in listOf(-1 to 3, 0 to 6)) editor(requests = requests).let { ed ->
            assertEquals(listOf(false, SelectionMode.None, false), listOf(run(2, ed, s, e, true), ed.selectionController.mode, ed.selectionController.visible))
        }
        assertTrue(requests.isEmpty())
        // collapsed hides; transformed 2..8 (original 1..4) activates; original 1..5 (to the end) hides
        for ((args, shown) in listOf(listOf(2, 2, true) to listOf(false, false), listOf(2, 8, false) to listOf(true, true), listOf(1, 5, true) to listOf(false, false)))
            editor(requests = requests).let { ed -> assertEquals(listOf(true) + shown, listOf(run(2, ed, args[0], args[1], args[2]), ed.selectionController.visible, ed.selectionController.active)) }
        // Each request packs its selection as start shl 32 or end: (2, 2), (1, 4) and (1, 5).
        assertEquals(listOf((2L shl 32) or 2L, (1L shl 32) or 4L, (1L shl 32) or 5L), requests.map { it.selection })
        // Each request carries the editor's text.
        assertEquals("hello", (requests[0].text as Editor.Text).text)
    }
}
