/*
 * Covers a context menu built on ContentHost, which collects items, renders each with the menu
 * colours, and restarts or skips according to composer change flags. It also covers
 * ContextMenuColors equality and drawing one item as a clickable row. Fake composers subclass u_2
 * to force the change checks to false and count skips. Calls.last holds the most recent recorded
 * call so the tests can read the arguments passed along.
 */
package app.ui

import androidx.compose.runtime.c_2
import androidx.compose.runtime.u_2
import app.modifier.Clickable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import recorder.Calls

class ContextMenuTest {
    private val colors = ContextMenuColors(0x100000000L, 2, 3, 4, 5)
    private fun label(text: String, log: MutableList<Any?>? = null) = object : (Any?, Any?) -> Any? { override fun invoke(p1: Any?, p2: Any?): Any? { log?.add(text); return text } }
    private fun block(name: String, log: MutableList<Any?>) = k0.c_2(1, object : (Any?, Any?, Any?) -> Any? {
        override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? { log.addAll(listOf(name, p1, p3)); return null }
    }, true)

    @Test fun itemsAreKeptAndDrawnInCallOrderWithMaskedFlagsAndTheRestartKeepsTheCallersFlags() {
        val host = ContentHost()
        val icon = k0.c_2(2, null, true)
        // addContent wraps each label, icon and action in an ItemContent held by a k0.c_2. Passing
        // 8 instead of 0 leaves the second item with a null icon.
        ContentHost.addContent(host, label("cut"), icon, null, 0)
        ContentHost.addContent(host, label("copy"), icon, null, 8)
        val items = host.items.map { (it as k0.c_2).b as ItemContent }
        assertEquals(listOf("cut", "copy"), items.map { it.label.invoke(null, null) })
        assertSame(icon, items[0].icon)
        assertNull(items[1].icon)

        val drawn = ArrayList<Any?>()
        val menu = ContentHost()
        menu.items.add(block("a", drawn)); menu.items.add(block("b", drawn))
        val composer = u_2()
        // The restart lambda keeps the caller's 8. Each block, in insertion order, gets its name,
        // the colours and 12, after the colour and host bits are added and the result is masked.
        menu.RenderContent(colors, composer, 8)
        // (4 | 8 | 32) & 14
        assertEquals(listOf("a", colors, 12, "b", colors, 12), drawn)
        val restart = composer.scopes.last().d as RestartLambda
        assertEquals(8, restart.changed)
        drawn.clear()
        // Rerunning the restart with 0 derives the flags from the kept 8, not from the argument it
        // was given.
        restart.invoke(composer, 0)
        assertEquals(listOf("a", colors, c_2.D(9) or 36 and 14, "b", colors, c_2.D(9) or 36 and 14), drawn)

        var skipped = 0
        // colours and host unchanged (2 | 16) and no forced bit: skip
        val skipping = object : u_2() { override fun f(value: Any?) = false; override fun Q() { skipped++ } }
        drawn.clear()
        menu.RenderContent(colors, skipping, 0)
        assertEquals(listOf(emptyList<Any?>(), 1), listOf(drawn, skipped))
        Calls.last = emptyList()
        // ContentComposable with 16 and no change also skips. It adds a second skip and records
        // nothing.
        ContentComposable.INSTANCE.invoke(colors, skipping, 16)
        assertEquals(listOf(emptyList<Any?>(), 2), listOf(Calls.last, skipped))
    }

    @Test fun separatorDrawsAndColoursCompareAllFive() {
        ContentComposable.INSTANCE.invoke(colors, u_2(), 0)
        assertEquals("I.m_2.a", Calls.last[0])

        // The hash is 31-based over the five values. The long 0x100000000 folds its two halves
        // into a hash of 1, so the first case gives 1 × 31⁴ = 923521, and an all-zero set gives 0.
        assertEquals(923521, ContextMenuColors(0x100000000L, 0, 0, 0, 0).hashCode())
        assertEquals(0, ContextMenuColors(0, 0, 0, 0, 0).hashCode())
        assertEquals(colors, ContextMenuColors(0x100000000L, 2, 3, 4, 5))
        assertEquals((((31 + 2) * 31 + 3) * 31 + 4) * 31 + 5, colors.hashCode())
        // Changing any one of the five values on its own breaks equality.
        for (i in 0 until 5) {
            val v = LongArray(5) { listOf(0x100000000L, 2L, 3L, 4L, 5L)[it] }.also { it[i] = 99 }
            assertNotEquals(colors, ContextMenuColors(v[0], v[1], v[2], v[3], v[4]))
        }
        assertFalse(colors.equals(null) || colors.equals("colors"))
    }

    @Test fun anItemDrawsItsRowIconAndLabelAndAClickRunsTheAction() {
        var clicks = 0
        val drawn = ArrayList<Any?>()
        // the icon sees the row just drawn, then takes its tint
        val icon = k0.c_2(3, object : (Any?, Any?, Any?) -> Any? { override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? { drawn.addAll(listOf(Calls.last[1], p1)); return null } }, true)
        val action = object : () -> Any? { override fun invoke(): Any? { clicks++; return null } }
        val composer = u_2()
        ItemContent(label("paste"), icon, action).invoke(colors, composer, 0)
        val row = drawn[0] as Clickable
        assertEquals(listOf("paste", 3L), listOf(row.label, drawn[1]))
        // Clicking the row runs the action once and returns true.
        assertTrue(row.click())
        assertEquals(1, clicks)
        // The label text goes to the recorded text render with the colour 2L and the composer.
        assertEquals(listOf("TextBlocks.render", "paste", 2L, composer, 0), Calls.last)
        // A label that is only spaces makes the item throw IllegalStateException.
        assertThrows(IllegalStateException::class.java) { ItemContent(label("  "), null, action).invoke(colors, u_2(), 0) }
    }
}
