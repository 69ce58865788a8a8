/*
 * A three-argument function whose body is picked by kind. Kind 0 passes the second pointer
 * change's position to a sink. Kind 1 measures a child with a minimum size clamped into the
 * incoming constraints. Kind 2 applies a selection range to a text editor. Kinds 3 and 4 and the
 * default branch hand their work to the captured owner. The owner is cast to the type each branch
 * expects, so pairing a kind with the wrong owner fails with ClassCastException.
 */
package app.scroll;

import com.stripe.android.paymentsheet.model.PaymentMethodIncentive;
import com.stripe.android.paymentsheet.verticalmode.DefaultVerticalModeFormInteractor;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function3;
import kotlin.ranges.RangesKt;

// Runs one of several three-argument bodies, chosen by kind, against the captured owner.
public final class DispatchingConsumer implements Function3 {
    /**
     * Fixed at construction; any value other than 0 to 4 takes the default branch, which calls
     * release.
     */
    public final int kind;
    public final Object owner;

    public DispatchingConsumer(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
        Object target = this.owner;
        switch (this.kind) {
            case 0:
                // Only the second change's position is passed to the holder's sink.
                pointer.Change firstChange = (pointer.Change) first;
                pointer.Change secondChange = (pointer.Change) second;
                ((textfield.Holder) target).sink.accept(secondChange.position);
                return unitValue;
            case 1:
                layout.MeasureScope measureScope = (layout.MeasureScope) first;
                layout.Measurable measurable = (layout.Measurable) second;
                units.Constraints constraints = (units.Constraints) third;
                // minSize packs the minimum width into the high 32 bits and the minimum height
                // into the low 32 bits.
                long minSize = ((textfield.Config) target).minSize;
                long original = constraints.value;
                // Each packed minimum is clamped into the constraint range. For example, a minimum
                // width of 50 against widths 100..200 becomes 100, and 300 becomes 200.
                int minWidth = units.Constraints.minWidth(original);
                long current = constraints.value;
                // mask 10 keeps the original maximum width and height
                layout.Placeable placeable = measurable.measure(units.Constraints.copyWithDefaults(RangesKt.coerceIn((int) (minSize >> 32), minWidth, units.Constraints.maxWidth(current)), 0, RangesKt.coerceIn((int) (4294967295L & minSize), units.Constraints.minHeight(current), units.Constraints.maxHeight(current)), 0, 10, original));
                // The layout takes exactly the placeable's size and reports no alignment lines.
                return measureScope.layout(placeable.width, placeable.height, MapsKt.emptyMap(), new placement.Mapper(placeable, 6));
            case 2:
                int start = (Integer) first;
                int end = (Integer) second;
                boolean isOriginal = (Boolean) third;
                textinput.Editor editor = (textinput.Editor) target;
                // Unless the third flag says the offsets are already in original-text coordinates,
                // start and end are each mapped back through offsetMapping before any check.
                if (!isOriginal) {
                    start = editor.offsetMapping.transformedToOriginal(start);
                }
                if (!isOriginal) {
                    end = editor.offsetMapping.transformedToOriginal(end);
                }
                boolean changed = false;
                // An unfocused editor rejects the change and returns false before the selection is
                // read.
                if (!editor.focused) {
                    return Boolean.FALSE;
                }
                // The current selection packs start in the high 32 bits and end in the low 32
                // bits. A range equal to it skips every step below and returns false.
                long currentSelection = editor.value.selection;
                if (start != ((int) (currentSelection >> 32)) || end != ((int) (currentSelection & 4294967295L))) {
                    // A range that goes below 0 or past the text length hides the selection and
                    // reports no change. For example, with a text length of 5, the range (2, 6) is
                    // rejected.
                    if (Math.min(start, end) < 0 || Math.max(start, end) > editor.value.annotatedText.text.length()) {
                        editor.selectionController.setVisible(false);
                        editor.selectionController.setMode(textfield.SelectionMode.None);
                    } else {
                        // A collapsed range, or one given in original coordinates, hides the
                        // selection and sets its mode to None. Only a non-empty range mapped from
                        // transformed offsets makes the selection active.
                        if (isOriginal || start == end) {
                            editor.selectionController.setVisible(false);
                            editor.selectionController.setMode(textfield.SelectionMode.None);
                        } else {
                            editor.selectionController.setActive(true);
                        }
                        // The listener gets a request carrying the same text and the new packed
                        // range, and the branch then returns true.
                        editor.listener.callback.invoke(new editing.Request(editor.value.annotatedText, text.RangePacking.pack(start, end), null));
                        changed = true;
                    }
                }
                return Boolean.valueOf(changed);
            case 3:
                // The arguments are unboxed and cast, then handed to the owner's static helper,
                // and its result is returned unchanged.
                return DefaultVerticalModeFormInteractor.a((DefaultVerticalModeFormInteractor) target, ((Boolean) first).booleanValue(), (PaymentMethodIncentive) second, ((Boolean) third).booleanValue());
            case 4:
                ((com.stripe.android.paymentelement.embedded.content.c_2) target).invoke((Throwable) first);
                return unitValue;
            default:
                ((sync.Releasable) target).release();
                return unitValue;
        }
    }
}
