/*
 * Checks that ComposableLambda's kind number picks which composable it reruns with its two
 * captured values and flags, and what it adds to them. Depending on the kind, it adds flag bits, a
 * fixed change value, a provided text style, or the composer and changed mask unchanged. invoke
 * returns Unit, and the changed mask must be an Int.
 */
package app.flow

import androidx.compose.runtime.c_2
import androidx.compose.runtime.u_2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import recorder.Calls

class ComposableLambdaTest {
    private val composer = u_2()

    @Test fun rerunsItsComposableWithFlagsOrOneTheIndexOrTheCalleesResult() {
        val seen = ArrayList<Any?>()
        // The content records its first and third arguments; invoke returns Unit whatever the
        // content gives back.
        val slot = SlotContent(object : (Any?, Any?, Any?) -> Any? { override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? { seen.addAll(listOf(p1, p3)); return null } })
        assertSame(Unit, ComposableLambda(slot, "arg", 4, 0).invoke(composer, 77))
        assertEquals("arg", seen[0])
        // SlotContent.render got D(4 or 1) and registers it again as its own restart (kind 0).
        val restart = composer.scopes.last().d as ComposableLambda
        assertEquals(listOf(slot, "arg", c_2.D(5), 0), listOf(restart.first, restart.second, restart.flags, restart.kind))

        val items = items.IndexedContent()
        // Here the captured values are an item index and a descriptor, and the changed mask 77 is
        // replaced by D(1).
        assertSame(Unit, ComposableLambda(items, 3, "descriptor", 99).invoke(composer, 77))
        assertEquals(listOf("IndexedContent.render", items, 3, "descriptor", composer, c_2.D(1)), Calls.last)

        // kind 5: the style is provided as the current text style; content gets its own bits (Different, restarted, is Same: 2)
        val style = text.TextAppearance()
        val styled = object : lambdas.ComposableContent { override fun invoke(p1: Any?, p2: Any?): Any? { seen.addAll(listOf(Calls.last[1], p2)); return null } }
        ComposableLambda(style, styled, 32, 5).invoke(composer, 77)
        val provided = seen[2] as androidx.appcompat.widget.w_2
        assertEquals(listOf(app.ui.compose.StyledContent.LocalTextStyle, style, 2), listOf(provided.local, provided.value, seen[3]))

        // Kind 8 forwards both values, the flags 6, the composer and the mask 77 untouched.
        ComposableLambda("secret", null, 6, 8).invoke(composer, 77)
        assertEquals(listOf("PaymentElementComposeKt.a", "secret", null, 6, composer, 77), Calls.last)
    }

    @Test fun otherKindsReachTheLinkButtonAndChangedMustBeAnInteger() {
        ComposableLambda(null, null, 2, 29).invoke(composer, 5)
        assertEquals(listOf("LinkButtonKt.g", null, null, 2, composer, 5), Calls.last)
        // The mask is unboxed as an Int, so a String fails the cast and null fails with
        // NullPointerException.
        assertThrows(ClassCastException::class.java) { ComposableLambda(null, null, 0, 8).invoke(composer, "5") }
        assertThrows(NullPointerException::class.java) { ComposableLambda(null, null, 0, 8).invoke(composer, null) }
    }
}
