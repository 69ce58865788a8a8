/*
 * Tests KeylineState in three roles: computing min-lines constraints from a text style and
 * density, interpolating carousel keylines between start and end state lists, and the static
 * moveKeyline and resizeKeylines. The state helper builds regular keylines so that each expected
 * location follows from x plus multiples of 100. def serves both as the default state and as the
 * first entry of every state list, so interpolateKeyline returns that same instance whenever the
 * position lies inside the boundaries.
 */
package app.motion

import app.dispatch.TextStyle
import keyline.Keylines
import keyline.KeylinesBuilder
import org.junit.Assert.*
import org.junit.Test
import units.Constraints
import units.Constraints.Companion.minHeight
import unit.Density
import unit.Direction

class KeylineStateTest {
    // keylines of size 100 from x, focal from the second to lastFocal; the first gets startShift, the last endShift
    private fun state(x: Float, itemSize: Float = 100f, shift: Float = 0f, count: Int = 3, lastFocal: Int = 1): Keylines =
        KeylinesBuilder(itemSize, 300f).apply { for (i in 0 until count) addKeyline(x + 100 * i, 0f, 100f, i in 1..lastFocal, false, 0f, if (i == 0) shift else 0f, if (i == count - 1) shift else 0f) }.build()
    private val def = state(50f)
    /**
     * Start states go from def to left; end states are fixed at def then a state at 40.
     */
    private fun carousel(left: Keylines) = KeylineState(def, arrayListOf<Any>(def, left), arrayListOf<Any>(def, state(40f)))

    @Test fun minLinesConstraintsAreMeasuredOnceRoundedAndCapped() {
        // 10sp at density 2 and font scale 1.5: 30px a line
        val s = KeylineState(Direction.Rtl, TextStyle(10f, Float.NaN, Direction.Ltr), Density(2f, 1.5f), null)
        val c = s.computeScrollOffset(3, Constraints.of(5, 200, 7, 1000))
        // Three lines of 30px give 90, which replaces the incoming minimum of 7; width and max
        // height are kept.
        assertEquals(listOf(30f, 30f, 90), listOf(s.rightDistance, s.leftDistance, minHeight(c)))
        assertEquals(Constraints.of(5, 200, 90, 1000), c)
        // The 90 is capped at the max height of 89.
        assertEquals(89, minHeight(s.computeScrollOffset(3, Constraints.of(0, 200, 0, 89))))
        // A single line leaves the incoming minimum of 7 as it was.
        assertEquals(7, minHeight(s.computeScrollOffset(1, Constraints.of(0, 200, 7, 80))))
        s.leftDistance = 10.3f // the cached heights are used
        // The height is rightDistance plus (lines − 1) × leftDistance: 30 + 2 × 10.3 = 50.6,
        // rounded to 51.
        assertEquals(51, minHeight(s.computeScrollOffset(3, Constraints.of(0, 200, 0, 1000))))
        s.leftDistance = -100f
        // 30 + 2 × (−100) is negative, so the result is clamped to 0, even below the incoming 9.
        assertEquals(0, minHeight(s.computeScrollOffset(3, Constraints.of(0, 200, 9, 1000))))
    }

    @Test fun carouselKeylinesInterpolateBetweenNeighbourStates() {
        // left focal keyline moves 10 then 10 (distance 20), right 5 then 5 (distance 10, as its end's shift: boundary 980)
        val s = KeylineState(def, arrayListOf<Any>(state(50f), state(60f), state(70f, lastFocal = 2)), arrayListOf<Any>(def, state(45f), state(40f, shift = 10f)))
        assertEquals(listOf(20f, 10f), listOf(s.leftDistance, s.rightDistance))
        // Inside the boundaries and at either boundary exactly, the default instance itself comes
        // back.
        for (at in listOf(500f, 20f, 980f)) assertSame(def, s.interpolateKeyline(at, 0f, 1000f))
        val k = s.interpolateKeyline(5f, 0f, 1000f) // progress .75: states 1 and 2, halfway
        // Halfway between the states at 60 and 70: first focal location 160 and 170 give 165,
        // first offset 65; the focal range 1..2 is that of the third state, and shifts and cutoff
        // are 0.
        assertEquals(listOf(165f, 65f, 1f, 2f, 0f), listOf(k.firstFocalKeyline().location, k.firstKeyline().offset, k.firstFocalIndex.toFloat(), k.lastFocalIndex.toFloat(), k.firstKeyline().run { startShift + endShift + cutoff }))
        assertFalse(k.firstKeyline().anchor)
        // At the right end the result lies between the end states: 142.5 is halfway between the
        // last focal keylines at 145 and 140.
        assertEquals(142.5f, s.interpolateKeyline(995f, 0f, 1000f).lastFocalKeyline().location, 1e-4f)
        // the last position is 1 even where the shifts fall short of the distance
        assertEquals(listOf(0f, 0.25f, 1f), KeylineState.computePositions(40f, arrayListOf<Any>(def, state(60f), state(70f)), true).toList())
        // a left end shifted by the distance moves the boundary in by it
        assertSame(def, carousel(state(70f)).interpolateKeyline(30f, 0f, 1000f))
        assertNotSame(def, carousel(state(70f, shift = 20f)).interpolateKeyline(30f, 0f, 1000f))
        for (bad in listOf(state(70f, itemSize = 90f), state(70f, count = 4)))
            // A different item size or a different keyline count throws IllegalArgumentException.
            assertThrows(IllegalArgumentException::class.java) { carousel(bad).interpolateKeyline(5f, 0f, 1000f) }
    }

    @Test fun movedAndResizedKeylinesArePackedEndToEnd() {
        val k = KeylinesBuilder(100f, 300f).apply { addKeyline(20f, 0f, 40f, true, false, 0f, 3f, 3f); addKeyline(50f, 0f, 20f, false, false, 0f, 0f, 0f) }.build()
        val moved = KeylineState.moveKeyline(k, 1, 0, 0f, 0, 1, 300f)
        // The source k keeps its offset of 20, so moveKeyline builds new keylines, and the moved
        // one starts with a zero startShift.
        assertEquals(listOf(10f, 40f, 0f, 20f), listOf(moved.keylines[0].offset, moved.keylines[1].offset, moved.keylines[1].startShift, k.keylines[0].offset))
        assertEquals(listOf(0, 1), listOf(moved.firstFocalIndex, moved.lastFocalIndex))
        val a = KeylinesBuilder(40f, 300f).apply { addKeyline(5f, 0f, 10f, false, true, 0f, 0f, 0f); addKeyline(20f, 0f, 40f, true, false, 0f, 0f, 0f) }.build()
        val r = KeylineState.resizeKeylines(a, 10f, 300f, true, 300f)
        // The anchor flag of the first keyline survives the resize.
        assertTrue(r.keylines[0].anchor)
        assertEquals(listOf(5f, 25f, 5f, 0.25f), listOf(r.keylines[0].offset, r.keylines[1].offset, r.keylines[1].startShift, r.keylines[1].mask))
        assertEquals(-5f, KeylineState.resizeKeylines(a, 10f, 300f, false, 300f).keylines[1].endShift, 0f)
    }
}
