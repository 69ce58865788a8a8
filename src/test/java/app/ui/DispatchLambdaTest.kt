/*
 * Checks DispatchLambda, which picks by kind which composable to rerun. Kind 0 reruns the menu
 * container, kind 1 the column that fills a ContentHost through a builder, and 28 content that
 * takes two values; other kinds go to recorded calls. Each rerun passes the stored arguments and
 * flags through the composer and registers a lambda of the same kind for its next restart.
 */
package app.ui

import androidx.compose.runtime.c_2
import androidx.compose.runtime.u_2
import org.junit.Assert.assertEquals
import org.junit.Test
import recorder.Calls

class DispatchLambdaTest {
    private val colors = ContextMenuColors(1, 2, 3, 4, 5)

    @Test fun rerunsTheMenuContainerColumnAndOtherComposablesWithTheirFlags() {
        val log = ArrayList<Any?>()
        val content = k0.c_2(1, object : (Any?, Any?) -> Any? { override fun invoke(p1: Any?, p2: Any?): Any? { log.add(p2); return null } }, true)
        val composer = u_2()
        DispatchLambda(colors, o0.n_2.a, content, 0, 0).invoke(composer, null)
        // The container runs with D(0 or 1); content gets its own changed bit (256) back as 4.
        assertEquals(listOf<Any?>(4), log)
        assertEquals(listOf(0, c_2.D(1)), (composer.scopes.last().d as DispatchLambda).let { listOf(it.kind, it.changed) })

        val builder = object : (Any?) -> Any? {
            override fun invoke(p1: Any?): Any? { ContentHost.addContent(p1 as ContentHost, object : (Any?, Any?) -> Any? { override fun invoke(p1: Any?, p2: Any?): Any? { log.add("item"); return "item" } }, null, null, 0); return null }
        }
        // The builder adds one item through addContent, so drawing the column runs that item's
        // label and logs "item".
        DispatchLambda(o0.n_2.a, colors, builder, 123, 1).invoke(composer, null)
        assertEquals(listOf<Any?>(4, "item"), log)
        // The column's restart keeps the defaults mask where DispatchLambda keeps changed.
        assertEquals(listOf(1, 1), (composer.scopes.last().d as DispatchLambda).let { listOf(it.kind, it.changed) })
        // Nothing changed, but the forced bit 1 still runs the column's body (its host is remembered).
        val same = object : u_2() { override fun f(value: Any?) = false; override fun h(value: Any?) = false }
        DispatchLambda(o0.n_2.a, colors, builder, 0, 1).invoke(same, null)
        assertEquals(1, same.remembered.size)
        // kind 28 hands first and second to the content, with D(changed) | 1
        DispatchLambda(k0.c_2(0, { a: Any?, b: Any?, _: Any?, f: Any? -> log.addAll(listOf(a, b, f)) }, true), "x", "y", 6).invoke(composer, null)
        assertEquals(listOf("x", "y", c_2.D(6) or 1), log.takeLast(3))

        val (first, second) = R.g_2() to V.f_2()
        val third = object : () -> Any? { override fun invoke(): Any? = null }
        // Kind 3 records the three stored values with the composer and c_2.D(7), one above the
        // stored 6.
        DispatchLambda(first, second, third, 6, 3).invoke(composer, null)
        assertEquals(listOf("T.o_2.c", first, second, third, composer, c_2.D(7)), Calls.last)
        // Kind 9 passes the stored 6 unchanged plus the 40 given to invoke.
        DispatchLambda(null, third, third, 6, 9).invoke(composer, 40)
        assertEquals(listOf("AccountUpdateRequiredModalKt.a", null, third, third, 6, composer, 40), Calls.last)
    }
}
