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
        PrimaryEntries.ENTRIES.addAll(listOf("a", "b"))
        SecondaryEntries.ENTRIES.addAll(listOf("b", "c"))
        TertiaryEntries.ENTRIES.addAll(listOf("a", "d"))
        val one = AppRegistry()
        assertNotSame(one.client, AppRegistry().client)
        assertEquals(listOf("a", "b", "c", "d"), AppRegistry.ALL_ENTRIES.toList())
        assertTrue(runCatching { AppRegistry.ALL_ENTRIES.add("e") }.exceptionOrNull() is UnsupportedOperationException)
    }
}
