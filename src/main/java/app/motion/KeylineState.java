/*
 * Computes either a text height for a given line count or an interpolated set of keylines for a
 * scroll offset, depending on which constructor built the object. The measuring constructor leaves
 * both distances NaN, so the first computeScrollOffset call measures the sample text and caches
 * the two heights. The keyline constructor stores the default Keylines and two lists of edge
 * states, and turns each list into progress positions for interpolateKeyline. moveKeyline and
 * resizeKeylines are standalone helpers that rebuild a Keylines from an existing one.
 */
package app.motion;

import app.dispatch.TextMeasure;
import app.dispatch.TextStyle;

import font.FontResolver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import keyline.Keyline;
import keyline.KeylineMath;
import keyline.Keylines;
import keyline.KeylinesBuilder;

import math.Interpolation;

import units.Constraints;
import unit.Density;
import unit.Direction;

/**
 * Serves two uses: line height measurement (first constructor) and keyline
 * interpolation (second constructor). The shared fields hold different values per use.
 */
public final class KeylineState {

    /**
     * In measuring use, leftKeylines holds the TextStyle, rightKeylines the resolved style,
     * defaultKeyline the Direction, measureContext the Density and textStyle the FontResolver. In
     * keyline use they hold the two state lists, the default Keylines and the two position arrays.
     * Methods cast these fields, so calling one meant for the other use throws ClassCastException.
     */
    public final Object leftKeylines;
    public final Object rightKeylines;
    public final Object defaultKeyline;
    /**
     * In measuring use, leftDistance is the extra height of each further line and rightDistance
     * the height of one line. In keyline use they are the focal shifts at the left and right
     * edges.
     */
    public float leftDistance;
    public final Object measureContext;
    public final Object textStyle;
    public float rightDistance;

    public static KeylineState cachedInstance;

    public KeylineState(Direction direction, TextStyle style, Density density, FontResolver fontResolver) {
        this.defaultKeyline = direction;
        this.leftKeylines = style;
        this.measureContext = density;
        this.textStyle = fontResolver;
        this.rightKeylines = TextMeasure.resolve(style, direction);
        this.leftDistance = Float.NaN;
        this.rightDistance = Float.NaN;
    }

    /**
     * Index 0 stays 0, each later index adds the focal keyline's movement from the previous state
     * divided by distance, and the last index is forced to exactly 1. For example, with distance
     * 30 and first-focal locations 0, 10 and 30 from the left, the result is 0, 0.333 and 1. From
     * the right, the last focal keyline is used and the difference is taken in the opposite order.
     */
    public static float[] computePositions(float distance, ArrayList states, boolean fromLeft) {
        int size = states.size();
        float[] positions = new float[size];
        for (int index = 1; index < size; index++) {
            int previousIndex = index - 1;
            Keylines previous = (Keylines) states.get(previousIndex);
            Keylines current = (Keylines) states.get(index);
            float delta = fromLeft ? current.firstFocalKeyline().location - previous.firstFocalKeyline().location : previous.lastFocalKeyline().location - current.lastFocalKeyline().location;
            positions[index] = index == size - 1 ? 1.0f : positions[previousIndex] + delta / distance;
        }
        return positions;
    }

    public static Keylines moveKeyline(Keylines keylines, int fromIndex, int toIndex, float start, int firstFocalIndex, int lastFocalIndex, float extent) {
        ArrayList arrayList = new ArrayList(keylines.keylines);
        // Removal happens before insertion, so toIndex counts positions in the shortened list; an
        // out-of-range index throws IndexOutOfBoundsException.
        arrayList.add(toIndex, arrayList.remove(fromIndex));
        KeylinesBuilder builder = new KeylinesBuilder(keylines.itemSize, extent);
        float offset = start;
        for (int index = 0; index < arrayList.size(); ++index) {
            Keyline keyline = (Keyline) arrayList.get(index);
            boolean focal = index >= firstFocalIndex && index <= lastFocalIndex;
            // Keylines are laid end to end from start, each centered half its masked size past the
            // running offset, so sizes 40 and 20 from start 0 give centers 20 and 50. Focal marks
            // follow the new order, and both shifts are reset to 0.
            builder.addKeyline(keyline.maskedSize / 2f + offset, keyline.mask, keyline.maskedSize, focal, keyline.anchor, keyline.cutoff, 0.0f, 0.0f);
            offset += keyline.maskedSize;
        }
        return builder.build();
    }

    public static Keylines resizeKeylines(Keylines keylines, float shrink, float extent, boolean fromStart, float availableSpace) {
        List original = keylines.keylines;
        ArrayList arrayList = new ArrayList(original);
        float itemSize = keylines.itemSize;
        KeylinesBuilder builder = new KeylinesBuilder(itemSize, extent);
        int anchorCount = 0;
        for (Keyline keyline : (List<Keyline>) original) {
            if (keyline.anchor) {
                ++anchorCount;
            }
        }
        // the shrink amount is shared by all keylines that are not anchors
        float reduction = shrink / (original.size() - anchorCount);
        // Example: shrink 30 over three keylines with one anchor gives a reduction of 15 each.
        // With fromStart, the first non-anchor starts at offset 30, so one of masked size 100 and
        // old offset 50 becomes size 85 centered at 72.5, with startShift 22.5 and endShift 0.
        // Anchors keep their old offset and do not advance the offset.
        float offset = fromStart ? shrink : 0.0f;
        for (int index = 0; index < arrayList.size(); ++index) {
            Keyline keyline = (Keyline) arrayList.get(index);
            if (keyline.anchor) {
                builder.addKeyline(keyline.offset, keyline.mask, keyline.maskedSize, false, true, keyline.cutoff, 0.0f, 0.0f);
            } else {
                boolean focal = index >= keylines.firstFocalIndex && index <= keylines.lastFocalIndex;
                float size = keyline.maskedSize - reduction;
                float mask = KeylineMath.maskFor(size, itemSize, availableSpace);
                float center = size / 2f + offset;
                float startShift = center - keyline.offset;
                float endShift = startShift;
                if (!fromStart) {
                    startShift = 0f;
                }
                if (fromStart) {
                    endShift = 0f;
                }
                builder.addKeyline(center, mask, size, focal, false, keyline.cutoff, startShift, endShift);
                offset += size;
            }
        }
        return builder.build();
    }

    /**
     * Keeps the incoming widths and max height but sets min height to the height of lineCount
     * lines. One line keeps the incoming min height. Otherwise the height is one line plus the
     * extra for each further line, rounded, raised to 0 if negative and capped at max height.
     * Example: a line height of 20 and a two-line height of 44 give a step of 24, so three lines
     * give 68.
     */
    public long computeScrollOffset(int lineCount, long constraints) {
        float rightDistance = this.rightDistance;
        float leftDistance = this.leftDistance;
        int height = 0;
        if (Float.isNaN(rightDistance) || Float.isNaN(leftDistance)) {
            // measure one and two lines once and cache the results
            Density density = (Density) this.measureContext;
            FontResolver fontResolver = (FontResolver) this.textStyle;
            rightDistance = TextMeasure.measure(KeylineConstants.marker, (TextStyle) this.rightKeylines, Constraints.create(0, 0, 15), density, fontResolver, 1, 96).height();
            leftDistance = TextMeasure.measure(KeylineConstants.doubleMarker, (TextStyle) this.rightKeylines, Constraints.create(0, 0, 15), density, fontResolver, 2, 96).height() - rightDistance;
            this.rightDistance = rightDistance;
            this.leftDistance = leftDistance;
        }
        if (lineCount != 1) {
            int rounded = Math.round(leftDistance * (lineCount - 1) + rightDistance);
            if (rounded >= 0) {
                height = rounded;
            }
            int max = Constraints.maxHeight(constraints);
            if (height > max) {
                height = max;
            }
        } else {
            height = Constraints.minHeight(constraints);
        }
        return Constraints.of(Constraints.minWidth(constraints), Constraints.maxWidth(constraints), height, Constraints.maxHeight(constraints));
    }

    /**
     * Both end-state getters return the last entry of their list and throw if it is empty.
     */
    public Keylines getLeftEndKeyline() {
        List list = (List) leftKeylines;
        return (Keylines) list.get(list.size() - 1);
    }

    public Keylines getRightEndKeyline() {
        List list = (List) rightKeylines;
        return (Keylines) list.get(list.size() - 1);
    }

    /**
     * Returns the default Keylines while scrollOffset lies between the two boundaries, inclusive.
     * Each boundary sits its focal shift in from the scroll limit, and moves once more by the edge
     * state's start or end shift when that shift equals the distance.
     */
    public Keylines interpolateKeyline(float scrollOffset, float minScroll, float maxScroll) {
        int keylineIndex = 0;
        float leftDistance = this.leftDistance;
        float leftBoundary = minScroll + leftDistance;
        float rightDistance = this.rightDistance;
        float rightBoundary = maxScroll - rightDistance;
        float startShift = getLeftEndKeyline().firstKeyline().startShift;
        float endShift = getRightEndKeyline().lastKeyline().endShift;
        if (leftDistance == startShift) {
            leftBoundary += startShift;
        }
        if (rightDistance == endShift) {
            rightBoundary -= endShift;
        }
        float progress;
        List states;
        float[] positions;
        if (scrollOffset < leftBoundary) {
            progress = Interpolation.mapRange(1.0f, 0.0f, minScroll, leftBoundary, scrollOffset);
            states = (List) leftKeylines;
            positions = (float[]) measureContext;
        } else {
            if (!(scrollOffset > rightBoundary)) {
                return (Keylines) defaultKeyline;
            }
            progress = Interpolation.mapRange(0.0f, 1.0f, rightBoundary, maxScroll, scrollOffset);
            states = (List) rightKeylines;
            positions = (float[]) textStyle;
        }
        int size = states.size();
        float previous = positions[0];
        int stateIndex = 1;
        float[] range;
        // find the pair of states around the progress and the fraction between them
        while (true) {
            // If progress is above every position, the range stays all zero, so state 0 is paired
            // with itself at fraction 0.
            if (stateIndex >= size) {
                range = new float[]{0.0f, 0.0f, 0.0f};
                break;
            }
            float current = positions[stateIndex];
            if (progress <= current) {
                range = new float[]{Interpolation.mapRange(0.0f, 1.0f, previous, current, progress), stateIndex - 1, stateIndex};
                break;
            }
            ++stateIndex;
            previous = current;
        }
        Keylines from = (Keylines) states.get((int) range[1]);
        Keylines to = (Keylines) states.get((int) range[2]);
        float fraction = range[0];
        if (from.itemSize != to.itemSize) {
            throw new IllegalArgumentException("Keylines being linearly interpolated must have the same item size.");
        }
        List fromKeylines = from.keylines;
        List toKeylines = to.keylines;
        if (fromKeylines.size() != toKeylines.size()) {
            throw new IllegalArgumentException("Keylines being linearly interpolated must have the same number of keylines.");
        }
        ArrayList list = new ArrayList();
        for (; keylineIndex < fromKeylines.size(); keylineIndex++) {
            Keyline fromKeyline = (Keyline) fromKeylines.get(keylineIndex);
            Keyline toKeyline = (Keyline) toKeylines.get(keylineIndex);
            // Only location, offset, mask and masked size are blended. The remaining constructor
            // arguments are fixed at false and 0, so no other per-keyline value carries over, and
            // the focal range comes from lerpIndex instead.
            list.add(new Keyline(Interpolation.lerp(fromKeyline.location, toKeyline.location, fraction), Interpolation.lerp(fromKeyline.offset, toKeyline.offset, fraction), Interpolation.lerp(fromKeyline.mask, toKeyline.mask, fraction),
                    Interpolation.lerp(fromKeyline.maskedSize, toKeyline.maskedSize, fraction), false, 0.0f, 0.0f, 0.0f));
        }
        int firstFocalIndex = Interpolation.lerpIndex(from.firstFocalIndex, fraction, to.firstFocalIndex);
        int lastFocalIndex = Interpolation.lerpIndex(from.lastFocalIndex, fraction, to.lastFocalIndex);
        return new Keylines(from.itemSize, list, firstFocalIndex, lastFocalIndex);
    }

    public KeylineState(Keylines defaultKeyline, ArrayList leftStates, ArrayList rightStates) {
        this.defaultKeyline = defaultKeyline;
        this.leftKeylines = Collections.unmodifiableList(leftStates);
        this.rightKeylines = Collections.unmodifiableList(rightStates);
        // Each distance measures how far the focal keyline moves between the default state and the
        // state that a_2.g returns for that list. It later serves as the divisor in
        // computePositions, so the positions line up index for index with the stored lists.
        this.leftDistance = ((Keylines) com.stripe.android.a_2.g(1, leftStates)).firstFocalKeyline().location - defaultKeyline.firstFocalKeyline().location;
        this.rightDistance = defaultKeyline.lastFocalKeyline().location - ((Keylines) com.stripe.android.a_2.g(1, rightStates)).lastFocalKeyline().location;
        this.measureContext = computePositions(this.leftDistance, leftStates, true);
        this.textStyle = computePositions(this.rightDistance, rightStates, false);
    }
}
