/*
 * Packs many two-argument operations into one Function2 class, with the integer kind, fixed at
 * construction, choosing which operation invoke performs. Kinds 0 to 3 unwrap text values, ranged
 * values and state-held values. Kinds 4 to 11 ask a layout.Measurable for an intrinsic size, and
 * kind 12 reads a map. The remaining kinds cast both arguments and forward them to a static helper
 * on another class. An instance holds only its kind, so it always runs the same branch.
 */
package app.dispatch;

import androidx.compose.foundation.lazy.layout.X_2;
import androidx.compose.runtime.U0_2;
import androidx.recyclerview.widget.t0_2;

import app.ui.compose.HeldRange;
import app.ui.compose.HeldValue;
import app.ui.compose.RangeHolder;
import app.ui.compose.ValueHolder;

import com.stripe.android.financialconnections.di.FinancialConnectionsSingletonSharedModule;
import com.stripe.android.financialconnections.features.streamlinedconsent.IDConsentContentState;
import com.stripe.android.financialconnections.features.streamlinedconsent.IDConsentContentViewModel;
import com.stripe.android.financialconnections.presentation.Async;
import com.stripe.android.lpmfoundations.paymentmethod.CustomerMetadata;
import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata;
import com.stripe.android.model.CardBrand;
import com.stripe.android.paymentelement.embedded.content.DefaultEmbeddedContentHelper;
import com.stripe.android.paymentsheet.CustomerStateHolder;
import com.stripe.android.paymentsheet.SavedPaymentMethodMutator;
import com.stripe.android.paymentsheet.forms.FormViewModel;
import com.stripe.android.paymentsheet.forms.PlaceholderHelper;
import com.stripe.android.paymentsheet.state.CustomerState;
import com.stripe.android.paymentsheet.utils.TestMetadataKt;
import com.stripe.android.paymentsheet.viewmodels.BaseSheetViewModel;
import com.stripe.android.ui.core.elements.CardBillingAddressElement$cardBillingAddressElementSectionErrorController$1;
import com.stripe.android.ui.core.elements.CvcController;
import com.stripe.android.ui.core.elements.DefaultCardNumberController;
import com.stripe.android.ui.core.elements.FormItemSpec;
import com.stripe.android.uicore.elements.TextFieldState;

import conversion.ConversionScope;

import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

import text.Position;
import text.RangedValue;
import text.TextValue;

public final class DispatchFunction implements Function2 {
    /**
     * Read on every invoke call. Values 0 to 28 each pick their own case; any other value,
     * including 29 and negatives, takes the default branch.
     */
    public final int kind;

    public DispatchFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object first, Object value) {
        switch (this.kind) {
            case 0: {
                ConversionScope scope = (ConversionScope) first;
                return ((TextValue) value).text;
            }
            case 1: {
                ConversionScope scope = (ConversionScope) first;
                // Returns a two-element list: first the start of the ranged value wrapped in a
                // Position, then the value itself.
                Object[] values = new Object[2];
                RangedValue rangedValue = (RangedValue) value;
                values[0] = new Position(rangedValue.start);
                t0_2 binding = ConverterTable.stringBinding;
                values[1] = rangedValue.value;
                return CollectionsKt.listOf(values);
            }
            case 2: {
                ConversionScope scope = (ConversionScope) first;
                // Cases 2 and 3 return whatever the holder's source state currently holds, cast to
                // HeldValue or HeldRange. A state holding another type throws ClassCastException.
                return (HeldValue) ((U0_2) ((ValueHolder) value).source.state).getValue();
            }
            case 3: {
                ConversionScope scope = (ConversionScope) first;
                return (HeldRange) ((U0_2) ((RangeHolder) value).source.state).getValue();
            }
            case 4:
                // Cases 4 to 11 unbox value as the size passed to the intrinsic query, so a null
                // value throws NullPointerException. Cases 8 to 11 repeat the four queries of 4 to
                // 7 in the order max width, min width, max height, min height.
                return ((layout.Measurable) first).minIntrinsicWidth((Integer) value);
            case 5:
                return ((layout.Measurable) first).maxIntrinsicWidth((Integer) value);
            case 6:
                return ((layout.Measurable) first).minIntrinsicHeight((Integer) value);
            case 7:
                return ((layout.Measurable) first).maxIntrinsicHeight((Integer) value);
            case 8:
                return ((layout.Measurable) first).maxIntrinsicWidth((Integer) value);
            case 9:
                return ((layout.Measurable) first).minIntrinsicWidth((Integer) value);
            case 10:
                return ((layout.Measurable) first).maxIntrinsicHeight((Integer) value);
            case 11:
                return ((layout.Measurable) first).minIntrinsicHeight((Integer) value);
            case 12: {
                ConversionScope scope = (ConversionScope) first;
                Map map = ((X_2) value).c();
                // An empty map from c() is reported as null, so callers never see an empty map; a
                // non-empty map is passed through as returned.
                if (map.isEmpty()) {
                    map = null;
                }
                return map;
            }
            case 13:
                // From here on each case casts first and value to the helper's parameter types, so
                // an argument of the wrong type fails with ClassCastException before the helper
                // runs.
                return FinancialConnectionsSingletonSharedModule.a((String) first, (Throwable) value);
            case 14:
                return IDConsentContentViewModel.d((IDConsentContentState) first, (Async) value);
            case 15:
                return IDConsentContentViewModel.b((IDConsentContentState) first, (Async) value);
            case 16:
                return DefaultEmbeddedContentHelper.j((Boolean) first, (Boolean) value);
            case 17:
                return CustomerStateHolder.a((CustomerState) first, (CustomerMetadata.Permissions) value);
            case 18:
                return CustomerStateHolder.d((List) first, (CustomerMetadata.Permissions) value);
            case 19:
                return SavedPaymentMethodMutator.f((CustomerState) first, (PaymentMethodMetadata) value);
            case 20:
                return FormViewModel.b((Set) first, (Set) value);
            case 21: {
                Set set = (Set) first;
                // The set arrives first but FormViewModel.a takes the list first, so the arguments
                // are swapped here; case 27 likewise passes the string before the flag.
                return FormViewModel.a((List) value, set);
            }
            case 22:
                return PlaceholderHelper.a((FormItemSpec) first, (FormItemSpec) value);
            case 23:
                return TestMetadataKt.a((String) first, (String) value);
            case 24:
                return BaseSheetViewModel.e((Boolean) first, (Boolean) value);
            case 25:
                return CardBillingAddressElement$cardBillingAddressElementSectionErrorController$1.c((List) first, (Set) value);
            case 26:
                return CvcController.c((Boolean) first, (TextFieldState) value);
            case 27: {
                // Unboxing the flag throws NullPointerException when first is null.
                boolean booleanValue = (Boolean) first;
                return CvcController.b((String) value, booleanValue);
            }
            case 28:
                return DefaultCardNumberController.a((List) first, (CardBrand) value);
            default:
                // Reached for kind 29 and for every kind outside 0 to 28, so an unexpected kind
                // still calls DefaultCardNumberController.c rather than failing.
                return DefaultCardNumberController.c((Boolean) first, (TextFieldState) value);
        }
    }
}
