/*
 * Checks the number scanner and command table of TypedHolder's path parser: zero-padded and very
 * long numbers, bit-exact agreement with String.toFloat, and how many arguments each command
 * takes.
 */
package app.flow

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import pathnode.ArcTo
import pathnode.Close
import pathnode.CurveTo
import pathnode.HorizontalTo
import pathnode.LineTo
import pathnode.MoveTo
import pathnode.QuadTo
import pathnode.RelativeArcTo
import pathnode.RelativeLineTo
import pathnode.RelativeMoveTo
import pathnode.RelativeVerticalTo
import java.util.Random

/** Faults in the rules TypedHolder's path parser rests on: the number scan and its tables. */
class TypedHolderRulesTest {
    /**
     * The two-slot buffer is smaller than most commands need, so parsing has to replace it with a
     * larger one.
     */
    private fun parse(s: String) = TypedHolder.parsePathData(TypedHolder(0, FloatArray(2)), s)

    /**
     * Prefixing "L0 " makes the tested number the y of a single LineTo, so its scan is seen on its
     * own.
     */
    private fun only(s: String) = (parse("L0 $s").single() as LineTo).y

    @Test
    fun numbersWithLeadingZerosThatEndTheDataAreDiscountedNotReadPast() {
        // A lone number after M is not enough for a MoveTo, so nothing is emitted and the scan
        // stops at the end of the data.
        assertEquals(emptyList<Any>(), parse("M00123628613961233482"))
        assertEquals(emptyList<Any>(), parse("M00312564380542127005."))
        assertEquals("123628613961233482".toFloat(), only("00123628613961233482"), 0f)
        assertEquals("312564380542127005".toFloat(), only("00312564380542127005."), 0f)
        // More than 19 significant digits still truncate, with and without a trailing delimiter.
        assertEquals("12345678901234567890123".toFloat(), only("12345678901234567890123"), 0f)
        // Here z ends the number directly and still becomes Close.
        assertEquals(listOf(LineTo(0f, "1234567890.1234567890123".toFloat()), Close.INSTANCE), parse("L0 1234567890.1234567890123z"))
    }

    @Test
    fun numbersMatchTheJdkParseBitForBit() {
        // The fixed cases cover signed zero, a value that must round, overflow to infinity, the
        // smallest subnormal, the largest float and an exponent too big for an Int.
        val fixed = listOf("1.5", "-0", "16777217", "1e39", "1.4e-45", "3.4028235e38", "2E-1", "1e2", "0.000001", "-123456.789e-20", "9.999999e-39", "17e11", "1e-100", "1e4294967296")
        val rnd = Random(7)
        val random = List(3000) {
            // Mantissas of up to 63 bits, with the point anywhere and exponents from -45 to 44,
            // reach both ends of the float range.
            val mant = (rnd.nextLong() ushr (1 + rnd.nextInt(40))).toString()
            val dot = rnd.nextInt(mant.length + 1)
            (if (rnd.nextBoolean()) "-" else "") + mant.substring(0, dot) + "." + mant.substring(dot) + "e" + (rnd.nextInt(90) - 45)
        }
        for (s in fixed + random) {
            assertEquals(s, s.toFloat().toRawBits(), only(s).toRawBits())
            // Each value is read again with a trailing comma, to check that a delimiter does not
            // change the result.
            assertEquals(s, s.toFloat().toRawBits(), only("$s,").toRawBits())
        }
    }

    @Test
    fun commandsTakeTheirArityRelativeFormsAndFlags() {
        assertEquals(listOf(RelativeMoveTo(1f, 2f), RelativeLineTo(3f, -4f), Close.INSTANCE), parse("m1,2l3-4z"))
        // Both flags here come out true; the six numbers after the first arc are one short of a
        // second arc and are dropped, as is the single 9 in the next case.
        assertEquals(listOf(ArcTo(1f, 1f, 0f, true, true, 2f, 2f)), parse("A1 1 0 -1 -0 2 2 1 1 0 0 1 2"))
        assertEquals(listOf(RelativeArcTo(1f, 1f, 0f, false, true, 2f, 2f)), parse("a1 1 0 0 1 2 2 9"))
        // H repeats for each extra number, and surrounding spaces are skipped.
        assertEquals(listOf(HorizontalTo(1f), HorizontalTo(2f), HorizontalTo(3f), RelativeVerticalTo(.5f)), parse(" H1 2 3v.5 "))
        assertEquals(listOf(CurveTo(1f, 2f, 3f, 4f, 5f, 6f), QuadTo(1f, 2f, 3f, 4f)), parse("C1 2 3 4 5 6 7Q1 2 3 4"))
        // ".5.5" splits into two numbers at the second point; the lone 10 is dropped and '#' is
        // passed over, while an unknown letter such as B throws.
        assertEquals(listOf(LineTo(.5f, .5f), MoveTo(1f, 2f)), parse("L.5.5 10 # M1 2"))
        val e = runCatching { parse("L1 2B1") }.exceptionOrNull()
        assertTrue(e is IllegalArgumentException && e.message == "Unknown command for: B")
    }
}
