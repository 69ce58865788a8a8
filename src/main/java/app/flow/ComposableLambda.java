/*
 * Wraps one composable call and its captured arguments in a Function2, which the Compose runtime
 * calls back with a composer and an Integer of changed flags. invoke switches on kind to pick the
 * target. Kinds 0 to 7 pass a flags value through c_2.D, ignore the changed argument and return
 * Unit. Kinds 8 and up pass flags through unchanged along with the unboxed changed value, and
 * return the target's own result. A kind-2 constructor fixes kind at 2 and stores an index in
 * flags.
 */
package app.flow;

import app.ui.compose.StyledContent;

import com.stripe.android.common.ui.PaymentElementComposeKt;
import com.stripe.android.financialconnections.exception.AccountNoneEligibleForPaymentMethodError;
import com.stripe.android.financialconnections.features.common.ErrorContentKt;
import com.stripe.android.financialconnections.features.common.ListItemKt;
import com.stripe.android.financialconnections.features.common.ModalBottomSheetContentKt;
import com.stripe.android.financialconnections.features.common.SharedPartnerAuthKt;
import com.stripe.android.financialconnections.features.institutionpicker.InstitutionPickerScreenKt;
import com.stripe.android.financialconnections.features.linkaccountpicker.LinkAccountPickerScreenKt;
import com.stripe.android.financialconnections.features.networkinglinksignup.NetworkingLinkSignupScreenKt;
import com.stripe.android.financialconnections.features.networkinglinksignup.NetworkingLinkSignupState;
import com.stripe.android.financialconnections.features.networkinglinkverification.NetworkingLinkVerificationScreenKt;
import com.stripe.android.financialconnections.features.networkinglinkverification.NetworkingLinkVerificationState;
import com.stripe.android.financialconnections.features.reset.ResetScreenKt;
import com.stripe.android.financialconnections.model.AddNewAccount;
import com.stripe.android.financialconnections.navigation.Destination;
import com.stripe.android.financialconnections.navigation.bottomsheet.BackstackSafeContentKt;
import com.stripe.android.financialconnections.navigation.bottomsheet.BottomSheetNavigator;
import com.stripe.android.financialconnections.navigation.topappbar.TopAppBarState;
import com.stripe.android.financialconnections.presentation.Async;
import com.stripe.android.financialconnections.ui.TextResource;
import com.stripe.android.financialconnections.ui.components.BottomSheetKt;
import com.stripe.android.financialconnections.ui.components.ScaffoldKt;
import com.stripe.android.financialconnections.ui.components.TopAppBarKt;
import com.stripe.android.financialconnections.ui.sdui.BulletUI;
import com.stripe.android.financialconnections.ui.theme.FinancialConnectionsColors;
import com.stripe.android.link.LinkActivityViewModel;
import com.stripe.android.link.LinkScreenContentKt;
import com.stripe.android.link.ui.LinkButtonKt;
import com.stripe.android.link.ui.wallet.DefaultPaymentUI;
import com.stripe.android.paymentelement.callbacks.PaymentElementCallbacks;
import com.stripe.android.paymentsheet.PaymentSheet;
import com.stripe.android.uicore.elements.bottomsheet.StripeBottomSheetState;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposableLambda implements Function2 {
/**
 * Chooses the branch in invoke. Cases 0 to 28 are explicit, and 29, any larger value and any
 * negative value reach the default.
 */
public final int kind;
    /**
     * First argument handed to the target. invoke casts it to the type that branch expects, so
     * pairing the wrong object with a kind throws ClassCastException at call time.
     */
    public final Object first;
    /**
     * Kinds 0, 1 and 3 to 7 combine it as flags | 1 before c_2.D, for example 6 becomes 7. Kind 2
     * passes it as the index. Kinds 8 and above pass it through as is.
     */
    public final int flags;
    /**
     * Second argument handed to the target, cast per branch in the same way as first.
     */
    public final Object second;

  /**
   * The parameters come in the order first, second, flags, kind, which is not the order the fields
   * are declared in.
   */
  public ComposableLambda(Object first, Object second, int flags, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.flags = flags;
    }
@Override
    public final Object invoke(Object composer, Object changed) {
      androidx.compose.runtime.p_2 currentComposer = (androidx.compose.runtime.p_2) composer;
      Integer changedFlags = (Integer) changed;
      switch (this.kind) {
      case 0: {
         // Sets the low bit of flags, passes the result through c_2.D and hands it on as the
         // target's last argument. Kinds 1 and 3 to 7 do the same.
         int updatedFlags = androidx.compose.runtime.c_2.D(this.flags | 1);
         ((SlotContent) this.first).render(this.second, currentComposer, updatedFlags);
         return kotlin.Unit.INSTANCE;
      }
      case 1: {
         int updatedFlags = androidx.compose.runtime.c_2.D(this.flags | 1);
         layout.ModifierBlocks.render((modifiers.ViewModifier) this.first, (Function1) this.second, currentComposer, updatedFlags);
         return kotlin.Unit.INSTANCE;
      }
      case 2: {
         // Unlike the kinds around it, this passes the constant 1 to D, because flags holds the
         // index here; the index then goes to render first.
         int updatedFlags = androidx.compose.runtime.c_2.D(1);
         ((items.IndexedContent) this.first).render(this.flags, this.second, currentComposer, updatedFlags);
         return kotlin.Unit.INSTANCE;
      }
      case 3: {
         int updatedFlags = androidx.compose.runtime.c_2.D(this.flags | 1);
         components.TextBlocks.render((text.StyledText) this.first, (List) this.second, currentComposer, updatedFlags);
         return kotlin.Unit.INSTANCE;
      }
      case 4: {
         int updatedFlags = androidx.compose.runtime.c_2.D(this.flags | 1);
         components.FieldBlocks.render((selection.SelectionState) this.first, (lambdas.ComposableContent) this.second, currentComposer, updatedFlags);
         return kotlin.Unit.INSTANCE;
      }
      case 5: {
         int updatedFlags = androidx.compose.runtime.c_2.D(this.flags | 1);
         StyledContent.provide((text.TextAppearance) this.first, (lambdas.ComposableContent) this.second, currentComposer, updatedFlags);
         return kotlin.Unit.INSTANCE;
      }
      case 6: {
         int updatedFlags = androidx.compose.runtime.c_2.D(this.flags | 1);
         // Kind 6 passes a single w_2; kind 7 below passes an array of them to the sibling call b.
         androidx.compose.runtime.c_2.a((androidx.appcompat.widget.w_2) this.first, (Function2) this.second, currentComposer, updatedFlags);
         return kotlin.Unit.INSTANCE;
      }
      case 7: {
         int updatedFlags = androidx.compose.runtime.c_2.D(this.flags | 1);
         androidx.compose.runtime.c_2.b((androidx.appcompat.widget.w_2[]) this.first, (Function2) this.second, currentComposer, updatedFlags);
         return kotlin.Unit.INSTANCE;
      }
      case 8: {
         // From here on, flags goes through unchanged and the target's return value is returned in
         // place of Unit.
         int changedValue = changedFlags;
         return PaymentElementComposeKt.a((String) this.first, (PaymentElementCallbacks) this.second, this.flags, currentComposer, changedValue);
      }
      case 9: {
         int changedValue = changedFlags;
         return ErrorContentKt.d((AccountNoneEligibleForPaymentMethodError) this.first, (Function0) this.second, this.flags, currentComposer, changedValue);
      }
      case 10: {
         int changedValue = changedFlags;
         return ListItemKt.a((BulletUI) this.first, (Function1) this.second, this.flags, currentComposer, changedValue);
      }
      case 11: {
         int changedValue = changedFlags;
         return ModalBottomSheetContentKt.a((TextResource) this.first, (Function1) this.second, this.flags, currentComposer, changedValue);
      }
      case 12: {
         int changedValue = changedFlags;
         return ModalBottomSheetContentKt.h((List) this.first, (Function1) this.second, this.flags, currentComposer, changedValue);
      }
      case 13: {
         int changedValue = changedFlags;
         return ModalBottomSheetContentKt.f((TextResource.Text) this.first, (Function1) this.second, this.flags, currentComposer, changedValue);
      }
      case 14: {
         int changedValue = changedFlags;
         return SharedPartnerAuthKt.i((modifiers.ViewModifier) this.first, (String) this.second, this.flags, currentComposer, changedValue);
      }
      case 15: {
         int changedValue = changedFlags;
         return InstitutionPickerScreenKt.o((Function1) this.first, (FinancialConnectionsColors) this.second, this.flags, currentComposer, changedValue);
      }
      case 16: {
         int changedValue = changedFlags;
         return LinkAccountPickerScreenKt.i((String) this.first, (String) this.second, this.flags, currentComposer, changedValue);
      }
      case 17: {
         int changedValue = changedFlags;
         return LinkAccountPickerScreenKt.c((Function0) this.first, (AddNewAccount) this.second, this.flags, currentComposer, changedValue);
      }
      case 18: {
         int changedValue = changedFlags;
         return NetworkingLinkSignupScreenKt.h((NetworkingLinkSignupState.Payload) this.first, (app.verification.VerificationState) this.second, this.flags, currentComposer, changedValue);
      }
      case 19: {
         int changedValue = changedFlags;
         return NetworkingLinkVerificationScreenKt.a((NetworkingLinkVerificationState) this.first, (Function1) this.second, this.flags, currentComposer, changedValue);
      }
      case 20: {
         int changedValue = changedFlags;
         return ResetScreenKt.b((Async) this.first, (Function1) this.second, this.flags, currentComposer, changedValue);
      }
      case 21: {
         int changedValue = changedFlags;
         return Destination.d((Destination) this.first, (navigation.BackStackEntry) this.second, this.flags, currentComposer, changedValue);
      }
      case 22: {
         int changedValue = changedFlags;
         return BackstackSafeContentKt.a((androidx.lifecycle.F_2) this.first, (Function2) this.second, this.flags, currentComposer, changedValue);
      }
      case 23: {
         int changedValue = changedFlags;
         return BottomSheetKt.a((BottomSheetNavigator) this.first, (Function2) this.second, this.flags, currentComposer, changedValue);
      }
      case 24: {
         int changedValue = changedFlags;
         return ScaffoldKt.a((Function2) this.first, (Function3) this.second, this.flags, currentComposer, changedValue);
      }
      case 25: {
         int changedValue = changedFlags;
         return TopAppBarKt.b((TopAppBarState) this.first, (Function0) this.second, this.flags, currentComposer, changedValue);
      }
      case 26: {
         int changedValue = changedFlags;
         return LinkScreenContentKt.a((LinkActivityViewModel) this.first, (StripeBottomSheetState) this.second, this.flags, currentComposer, changedValue);
      }
      case 27: {
         int changedValue = changedFlags;
         return LinkButtonKt.j((String) this.first, (PaymentSheet.ButtonThemes.LinkButtonTheme) this.second, this.flags, currentComposer, changedValue);
      }
      case 28: {
         int changedValue = changedFlags;
         return LinkButtonKt.b((DefaultPaymentUI) this.first, (PaymentSheet.ButtonThemes.LinkButtonTheme) this.second, this.flags, currentComposer, changedValue);
      }
      default: {
         // Reached by kind 29 and by any kind that has no case, including negative ones.
         int changedValue = changedFlags;
         return LinkButtonKt.g((buttons.ButtonContent) this.first, (PaymentSheet.ButtonThemes.LinkButtonTheme) this.second, this.flags, currentComposer, changedValue);
      }
      }
   }

  /**
   * Kind-2 constructor. It stores the content in first, the index in flags and the descriptor in
   * second, and never reads its last parameter.
   */
  public ComposableLambda(items.IndexedContent composable, int index, Object descriptor, int ignore) {
        this.kind = 2;
        this.first = composable;
        this.flags = index;
        this.second = descriptor;
    }
}
