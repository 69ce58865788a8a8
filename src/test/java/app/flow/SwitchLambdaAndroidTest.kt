/*
 * Runs SwitchLambda kind 8 under Robolectric, where RectF is a working class, against a 10 by 10
 * box. Rule 10 tests whether two rectangles overlap. Rule 0 tests whether a zero-size rectangle,
 * used as a point, lies inside the box, with the right and bottom edges counting as outside.
 */
package app.flow

import android.graphics.RectF
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SwitchLambdaAndroidTest {
    private fun run(rule: Int, first: RectF, second: RectF) = SwitchLambda(8, B.C_2(rule)).invoke(first, second)

    @Test fun rectOverlapOrPointInRectWithOpenRightAndBottomEdges() {
        val box = RectF(0f, 0f, 10f, 10f)
        assertEquals(true, run(10, RectF(5f, 5f, 20f, 20f), box))
        assertEquals(false, run(10, RectF(10f, 0f, 20f, 10f), box))
        assertEquals(true, run(0, RectF(0f, 5f, 0f, 5f), box))
        assertEquals(false, run(0, RectF(10f, 5f, 10f, 5f), box))
        assertEquals(false, run(0, RectF(5f, 10f, 5f, 10f), box))
    }
}
