/*
 * Checks that each AppRegistry instance gets its own client and that ALL_ENTRIES joins the three
 * ENTRIES lists in order, keeping the first copy of each item and refusing changes.
 */
package app.registry

import entries.PrimaryEntries
import entries.SecondaryEntries
import entries.TertiaryEntries
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test

class AppRegistryTest {
    @Test
    fun eachRegistryHasItsOwnClientAndTheListsMergeOnceInOrder() {
        PrimaryEntries.ENTRIES.addAll(listOf("d", "b"))
        SecondaryEntries.ENTRIES.addAll(listOf("b", "c"))
        TertiaryEntries.ENTRIES.addAll(listOf("d", "a"))
        val one = AppRegistry()
        assertNotSame(one.client, AppRegistry().client)
        // d and b from the first list, c from the second, a from the third; the repeated b and d
        // are dropped.
        assertEquals(listOf("d", "b", "c", "a"), AppRegistry.ALL_ENTRIES.toList())
        assertTrue(runCatching { AppRegistry.ALL_ENTRIES.add("e") }.exceptionOrNull() is UnsupportedOperationException)
    }
}
