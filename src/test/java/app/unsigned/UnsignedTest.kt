/*
 * Checks that the unsigned boxes read their signed storage as unsigned when they print and
 * compare. It also checks that the read-only unsigned arrays act as collections of boxes over raw
 * int and long storage, with toString showing that raw storage.
 */
package app.unsigned

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class UnsignedTest {
    @Test
    fun boxesCompareAndPrintUnsigned() {
        // -1L has all 64 bits set, so it prints 2^64 − 1; Long.MIN_VALUE prints 2^63.
        assertEquals("18446744073709551615", ULongBox(-1L).toString())
        assertEquals("9223372036854775808", ULongBox(Long.MIN_VALUE).toString())
        assertEquals("18446744073709551610", ULongBox(-6L).toString())
        assertEquals("0", ULongBox(0L).toString())
        assertTrue(ULongBox(0L) < ULongBox(-1L))
        // Unsigned order ranks MIN_VALUE (2^63) above MAX_VALUE (2^63 − 1), the reverse of signed
        // order.
        assertTrue(ULongBox(Long.MAX_VALUE) < ULongBox(Long.MIN_VALUE))
        assertEquals("65535", UShortBox(-1).toString())
        assertTrue(UShortBox(-1) > UShortBox(1))
    }

    @Test
    fun readOnlyArraysIterateContainAndPrintTheirStorage() {
        val ints = ReadOnlyUIntArray(intArrayOf(1, -1))
        assertEquals(listOf(UIntBox(1), UIntBox(-1)), ints.toList())
        assertEquals(listOf(2, 0), listOf(ints.size, ReadOnlyUIntArray(IntArray(0)).size))
        assertFalse(ints.isEmpty()); assertTrue(ReadOnlyUIntArray(IntArray(0)).isEmpty())
        assertTrue(UIntBox(-1) in ints)
        // The unchecked cast lets a String reach containsAll; a foreign element must give false,
        // not an exception.
        assertFalse(ints.containsAll(listOf<Any>(UIntBox(1), "x") as Collection<UIntBox>))
        assertTrue(ints.containsAll(emptyList()))
        assertEquals("UIntArray(storage=[1, -1])", ints.toString())
        val longs = ReadOnlyULongArray(longArrayOf(-1L))
        assertEquals(1, longs.size)
        assertEquals("18446744073709551615", longs.iterator().next().toString())
        assertTrue(ULongBox(-1L) in longs)
        assertFalse(longs.containsAll(listOf(ULongBox(1L))))
        assertEquals("ULongArray(storage=[-1])", longs.toString())
    }
}
