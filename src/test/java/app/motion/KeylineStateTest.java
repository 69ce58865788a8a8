package app.motion;

import static org.junit.Assert.*;

import app.dispatch.TextStyle;
import java.util.ArrayList;
import java.util.Arrays;
import keyline.Keyline;
import keyline.Keylines;
import keyline.KeylinesBuilder;
import org.junit.Test;
import unit.ConstraintValues;
import unit.Constraints;
import unit.Density;
import unit.Direction;

public class KeylineStateTest {
    // Three keylines of size 100 laid from x, the middle one focal; the first keyline gets startShift.
    private static Keylines state(float x, float itemSize, float startShift, int count) {
        KeylinesBuilder b = new KeylinesBuilder(itemSize, 300f);
        for (int i = 0; i < count; i++) b.addKeyline(x + 100 * i, 0f, 100f, i == 1, false, 0f, i == 0 ? startShift : 0f, 0f);
        return b.build();
    }

    private static ArrayList<Object> list(Object... o) { return new ArrayList<>(Arrays.asList(o)); }

    @Test public void minLinesConstraintsMeasureOnceRoundAndCap() {
        // line height 10sp at density 2 and font scale 1.5 = 30px a line
        KeylineState s = new KeylineState(Direction.Rtl, new TextStyle(10f, Float.NaN, Direction.Ltr), new Density(2f, 1.5f), (font.FontResolver) null);
        long c = s.computeScrollOffset(3, Constraints.of(5, 200, 7, 1000));
        assertEquals(30f, s.rightDistance, 0f);
        assertEquals(30f, s.leftDistance, 0f);
        assertEquals(90, ConstraintValues.minHeight(c));
        assertEquals(1000, ConstraintValues.maxHeight(c));
        assertEquals(200, ConstraintValues.maxWidth(c));
        assertEquals(80, ConstraintValues.minHeight(s.computeScrollOffset(3, Constraints.of(0, 200, 0, 80))));
        assertEquals(7, ConstraintValues.minHeight(s.computeScrollOffset(1, Constraints.of(0, 200, 7, 80))));
        s.leftDistance = 10.3f; // cached values are used, not measured again
        assertEquals(51, ConstraintValues.minHeight(s.computeScrollOffset(3, Constraints.of(0, 200, 0, 1000))));
        s.leftDistance = -100f;
        assertEquals(0, ConstraintValues.minHeight(s.computeScrollOffset(3, Constraints.of(0, 200, 9, 1000))));
    }

    @Test public void carouselKeylinesInterpolateBetweenNeighbourStates() {
        Keylines def = state(50, 100, 0, 3);
        // left states move the first focal keyline by 10 and 10 (distance 20); right by 10
        KeylineState s = new KeylineState(def, list(state(50, 100, 0, 3), state(60, 100, 0, 3), state(70, 100, 0, 3)), list(def, state(40, 100, 0, 3)));
        assertEquals(20f, s.leftDistance, 0f);
        assertEquals(10f, s.rightDistance, 0f);
        assertSame(def, s.interpolateKeyline(500, 0, 1000));
        assertSame(def, s.interpolateKeyline(20, 0, 1000));
        assertSame(def, s.interpolateKeyline(990, 0, 1000));
        Keylines k = s.interpolateKeyline(5, 0, 1000); // progress .75: states 1 and 2, halfway
        assertEquals(165f, k.firstFocalKeyline().location, 1e-4f);
        assertEquals(1, k.firstFocalIndex);
        Keyline first = k.firstKeyline();
        assertFalse(first.anchor);
        assertEquals(0f, first.startShift + first.endShift + first.cutoff, 0f);
        assertEquals(145f, s.interpolateKeyline(995, 0, 1000).lastFocalKeyline().location, 1e-4f);
        // the left end's first keyline shifting by the distance moves the boundary in by it
        KeylineState shifted = new KeylineState(def, list(def, state(70, 100, 20, 3)), list(def, state(40, 100, 0, 3)));
        assertNotSame(def, shifted.interpolateKeyline(30, 0, 1000));
    }

    @Test public void statesOfOtherSizeOrCountCannotBeInterpolated() {
        Keylines def = state(50, 100, 0, 3);
        KeylineState size = new KeylineState(def, list(def, state(70, 90, 0, 3)), list(def, state(40, 100, 0, 3)));
        KeylineState count = new KeylineState(def, list(def, state(70, 100, 0, 4)), list(def, state(40, 100, 0, 3)));
        for (KeylineState s : new KeylineState[]{size, count}) {
            try { s.interpolateKeyline(5, 0, 1000); fail(); } catch (IllegalArgumentException e) { assertTrue(e.getMessage().contains("must have the same")); }
        }
    }

    @Test public void movedAndResizedKeylinesArePackedEndToEnd() {
        KeylinesBuilder b = new KeylinesBuilder(100, 300);
        b.addKeyline(20, 0, 40, true, false, 0, 3, 3);
        b.addKeyline(50, 0, 20, false, false, 0, 0, 0);
        Keylines k = b.build();
        Keylines moved = KeylineState.moveKeyline(k, 1, 0, 0, 1, 1, 300);
        assertEquals(10f, moved.keylines.get(0).offset, 0f);
        assertEquals(40f, moved.keylines.get(1).offset, 0f);
        assertEquals(1, moved.firstFocalIndex);
        assertEquals(0f, moved.keylines.get(1).startShift, 0f);
        assertEquals(20f, k.keylines.get(0).offset, 0f);

        KeylinesBuilder a = new KeylinesBuilder(40, 300);
        a.addKeyline(5, 0, 10, false, true, 0, 0, 0);
        a.addKeyline(20, 0, 40, true, false, 0, 0, 0);
        Keylines r = KeylineState.resizeKeylines(a.build(), 10, 300, true, 300);
        assertEquals(5f, r.keylines.get(0).offset, 0f);
        assertTrue(r.keylines.get(0).anchor);
        Keyline resized = r.keylines.get(1);
        assertEquals(25f, resized.offset, 0f);
        assertEquals(5f, resized.startShift, 0f);
        assertEquals(0.25f, resized.mask, 1e-6f);
        assertEquals(-5f, KeylineState.resizeKeylines(a.build(), 10, 300, false, 300).keylines.get(1).endShift, 0f);
    }
}
