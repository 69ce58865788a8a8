/*
 * Captures up to three objects, a stored changed int and a kind, so that one composable call can
 * be made later through invoke(composer, changedArg). Each constructor fills the same fields in
 * its own parameter order. Four constructors fix the kind (7, 28, 1 and 4), and only the
 * five-argument Object form takes it from the caller. That makes the Object form the only way to
 * reach the other kinds. invoke casts first, second and third to the types the chosen kind
 * expects, so a kind paired with the wrong objects fails with ClassCastException when invoked, not
 * when built.
 */
package app.ui;

import K.l;

import O.P0;

import T.o_2;

import app.ui.compose.b2_2;

import androidx.compose.foundation.lazy.layout.X_2;
import androidx.compose.runtime.E_2;
import androidx.compose.runtime.p_2;

import com.stripe.android.financialconnections.features.accountupdate.AccountUpdateRequiredModalKt;
import com.stripe.android.financialconnections.features.generic.GenericScreenKt;
import com.stripe.android.financialconnections.features.linkstepupverification.LinkStepUpVerificationScreenKt;
import com.stripe.android.financialconnections.features.linkstepupverification.LinkStepUpVerificationState;
import com.stripe.android.financialconnections.features.networkinglinkloginwarmup.NetworkingLinkLoginWarmupScreenKt;
import com.stripe.android.financialconnections.features.networkinglinkloginwarmup.NetworkingLinkLoginWarmupState;
import com.stripe.android.financialconnections.features.networkinglinkverification.NetworkingLinkVerificationScreenKt;
import com.stripe.android.financialconnections.features.networkinglinkverification.NetworkingLinkVerificationState;
import com.stripe.android.financialconnections.features.networkingsavetolinkverification.NetworkingSaveToLinkVerificationScreenKt;
import com.stripe.android.financialconnections.features.networkingsavetolinkverification.NetworkingSaveToLinkVerificationState;
import com.stripe.android.financialconnections.features.notice.NoticeSheetState;
import com.stripe.android.financialconnections.features.success.SuccessContentKt;
import com.stripe.android.financialconnections.presentation.Async;
import com.stripe.android.financialconnections.ui.components.FinancialConnectionsButton;
import com.stripe.android.financialconnections.ui.components.TopAppBarKt;
import com.stripe.android.link.LinkScreen;
import com.stripe.android.link.ui.LinkContentKt;
import com.stripe.android.link.ui.signup.SignUpScreenKt;
import com.stripe.android.link.ui.signup.SignUpScreenState;
import com.stripe.android.paymentelement.embedded.manage.ManageActivity;
import com.stripe.android.paymentelement.embedded.manage.ManageNavigator;
import com.stripe.android.paymentsheet.addresselement.AddressElementActivity;
import com.stripe.android.paymentsheet.addresselement.AddressElementNavigator;
import com.stripe.android.paymentsheet.addresselement.AutocompleteScreenKt;
import com.stripe.android.paymentsheet.paymentdatacollection.ach.USBankAccountEmittersKt;
import com.stripe.android.paymentsheet.paymentdatacollection.ach.USBankAccountFormArguments;
import com.stripe.android.paymentsheet.paymentdatacollection.ach.USBankAccountFormKt;
import com.stripe.android.paymentsheet.paymentdatacollection.ach.USBankAccountFormViewModel;
import com.stripe.android.paymentsheet.paymentdatacollection.bacs.BacsMandateButtonKt;
import com.stripe.android.paymentsheet.paymentdatacollection.bacs.BacsMandateButtonType;
import com.stripe.android.paymentsheet.paymentdatacollection.polling.QrCodeWebViewKt;
import com.stripe.android.uicore.elements.PhoneNumberController;
import com.stripe.android.uicore.elements.TextFieldController;
import com.stripe.android.uicore.elements.bottomsheet.StripeBottomSheetState;
import com.stripe.android.uicore.navigation.KeyboardController;

import e.s_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import n7.z_2;

import o0.n_2;
import o0.q_2;

import unnamed.FinancialConnectionsGenericInfoScreen;

import v2.G_2;

// Composable lambda that, by kind, passes its captured arguments and the
// recompose flags on to one composable function.
public final class DispatchLambda implements Function2 {
    /**
     * Selects the branch in invoke; values not listed there, such as 29 and above or negatives, go
     * to the default branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    /**
     * Kinds 0, 2 to 6, 8 and default pass this through c_2.D with bit 0 set first. Kinds 1, 7 and
     * 9 to 27 pass it unchanged as a separate argument. Kind 28 sets bit 0 after c_2.D.
     */
    public final int changed;
    public final Object third;

    /**
     * Kind is always 7 here; the last int is discarded, and changed comes before third, unlike the
     * five-argument Object constructor below.
     */
    public DispatchLambda(l first, Object second, int changed, Object third, int ignored) {
        kind = 7;
        this.first = first;
        this.second = second;
        this.changed = changed;
        this.third = third;
    }

    /**
     * The only constructor whose kind comes from the caller. Here third comes before changed, the
     * reverse of the kind-7 form, and the objects must match the casts of the chosen branch.
     */
    public DispatchLambda(Object first, Object second, Object third, int changed, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
    }

    /**
     * Fixes kind 28; third is listed first and must be a k0.c_2, whose c method later receives
     * first and second.
     */
    public DispatchLambda(k0.c_2 third, Object first, Object second, int changed) {
        kind = 28;
        this.third = third;
        this.first = first;
        this.second = second;
        this.changed = changed;
    }

    /**
     * Fixes kind 1; the fourth int is discarded and the fifth becomes changed, so passing the
     * value in the fourth position loses it.
     */
    public DispatchLambda(q_2 second, ContextMenuColors first, Function1 third, int ignored, int changed) {
        kind = 1;
        this.second = second;
        this.first = first;
        this.third = third;
        this.changed = changed;
    }

    /**
     * Fixes kind 4; invoke later hands second, first and third, in that order, to E4.h_2.H.
     */
    public DispatchLambda(q_2 second, E_2 first, k0.c_2 third, int changed) {
        this.kind = 4;
        k0.c_2 ignored = T.l.a;
        this.second = second;
        this.first = first;
        this.third = third;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Read once into a local; branches 1, 7 and 9 to 27 read this.changed directly, which is
        // the same final value.
        int changed = this.changed;
        Unit unit = Unit.INSTANCE;
        Object second = this.second;
        Object third = this.third;
        Object first = this.first;
        // changedArg is used only by kinds 9 to 27; the other branches ignore it and derive their
        // flags from the stored changed.
        switch (this.kind) {
            case 0: {
                p_2 composer = (p_2) composerArg;
                // Bit 0 is OR-ed in before c_2.D, so a stored changed of 6 becomes D(7).
                int updated = androidx.compose.runtime.c_2.D(changed | 1);
                k0.c_2 content = (k0.c_2) third;
                // MenuContainer takes the colours first, then the q_2, then the content lambda, so
                // the fields must have been filled in that layout.
                MenuLayouts.MenuContainer((ContextMenuColors) first, (q_2) second, content, composer, updated);
                return unit;
            }
            case 1: {
                p_2 composer = (p_2) composerArg;
                // Only the constant 1 goes through D here; the stored changed is passed separately
                // as MenuColumn's last argument.
                int updated = androidx.compose.runtime.c_2.D(1);
                Function1 builder = (Function1) third;
                // Here the q_2 comes before the colours, the reverse of the order MenuContainer
                // takes in case 0.
                MenuLayouts.MenuColumn((q_2) second, (ContextMenuColors) first, builder, composer, updated, this.changed);
                return unit;
            }
            case 2: {
                p_2 composer = (p_2) composerArg;
                int updated = androidx.compose.runtime.c_2.D(changed | 1);
                ((P0) first).b((Object[]) second, (Function1) third, composer, updated);
                return unit;
            }
            case 3: {
                p_2 composer = (p_2) composerArg;
                int updated = androidx.compose.runtime.c_2.D(changed | 1);
                // first, second and third must be an R.g_2, a V.f_2 and a Function0; any other
                // type fails at these casts.
                o_2.c((R.g_2) first, (V.f_2) second, (Function0) third, composer, updated);
                return unit;
            }
            case 4: {
                p_2 composer = (p_2) composerArg;
                int updated = androidx.compose.runtime.c_2.D(changed | 1);
                k0.c_2 ignored = T.l.a;
                k0.c_2 content = (k0.c_2) third;
                // This matches the kind-4 constructor, which stores the q_2 in second and the E_2
                // in first.
                E4.h_2.H((q_2) second, (E_2) first, content, composer, updated);
                return unit;
            }
            case 5: {
                p_2 composer = (p_2) composerArg;
                int updated = androidx.compose.runtime.c_2.D(changed | 1);
                o0.e_2 secondArg = (o0.e_2) second;
                k0.c_2 content = (k0.c_2) third;
                // first must be a Z.l and second an o0.e_2, supplied through the five-argument
                // Object constructor with kind 5.
                C4.b_2.i((Z.l) first, secondArg, content, composer, updated);
                return unit;
            }
            case 6: {
                p_2 composer = (p_2) composerArg;
                int updated = androidx.compose.runtime.c_2.D(changed | 1);
                n_2 modifier = (n_2) second;
                k0.c_2 content = (k0.c_2) third;
                // first must be a b2_2 and second an n_2, followed by the content lambda.
                g4.a_2.j((b2_2) first, modifier, content, composer, updated);
                return unit;
            }
            case 7: {
                p_2 composer = (p_2) composerArg;
                int updated = androidx.compose.runtime.c_2.D(1);
                // Reads the fields directly and passes changed as an ordinary argument between
                // second and third, the same order the kind-7 constructor takes.
                androidx.compose.foundation.lazy.layout.k_2.f((l) first, this.second, this.changed, this.third, composer, updated);
                return unit;
            }
            case 8: {
                p_2 composer = (p_2) composerArg;
                int updated = androidx.compose.runtime.c_2.D(changed | 1);
                // first must be an X_2, and its a method receives second as its first argument,
                // with no cast.
                k0.c_2 content = (k0.c_2) third;
                ((X_2) first).a(second, content, composer, updated);
                return unit;
            }
            case 9: {
                p_2 composer = (p_2) composerArg;
                // This unboxing cast throws ClassCastException for a non-Integer and
                // NullPointerException for null; the same holds in every branch from 9 to 27.
                int flags = (Integer) changedArg;
                Function0 callback = (Function0) third;
                // The callee's return value is passed back as it is, not replaced by Unit, so
                // kinds 9 to 27 return whatever their function returns.
                return AccountUpdateRequiredModalKt.a((NoticeSheetState.NoticeSheetContent.UpdateRequired) first,
                        (Function0) second, callback, this.changed, composer, flags);
            }
            case 10: {
                p_2 composer = (p_2) composerArg;
                int flags = (Integer) changedArg;
                FinancialConnectionsGenericInfoScreen.Footer.GenericInfoAction genericInfoAction = (FinancialConnectionsGenericInfoScreen.Footer.GenericInfoAction) third;
                // Here the Function0 is first and the button type second, while most neighbouring
                // cases put the callback in third.
                return GenericScreenKt.a((Function0) first, (FinancialConnectionsButton.Type) second, genericInfoAction, this.changed, composer, flags);
            }
            case 11: {
                p_2 composer = (p_2) composerArg;
                int flags = (Integer) changedArg;
                Function0 callback = (Function0) third;
                // second is a Function1 and third a Function0; building the lambda with these
                // swapped fails at these casts.
                return LinkStepUpVerificationScreenKt.e((LinkStepUpVerificationState) first, (Function1) second, callback, this.changed, composer, flags);
            }
            case 12: {
                p_2 composer = (p_2) composerArg;
                int flags = (Integer) changedArg;
                Function0 callback = (Function0) third;
                return NetworkingLinkLoginWarmupScreenKt.h((NetworkingLinkLoginWarmupState) first, (Function0) second, callback, this.changed, composer, flags);
            }
            case 13: {
                p_2 composer = (p_2) composerArg;
                int flags = (Integer) changedArg;
                Function1 callback = (Function1) third;
                // first is an Async rather than a screen state, and the Payload in second is
                // passed alongside it.
                return NetworkingLinkVerificationScreenKt.d((Async) first, (NetworkingLinkVerificationState.Payload) second, callback, this.changed, composer, flags);
            }
            case 14: {
                p_2 composer = (p_2) composerArg;
                int flags = (Integer) changedArg;
                Function1 callback = (Function1) third;
                // second is a Function0 and third a Function1, both supplied by whoever builds the
                // lambda.
                return NetworkingSaveToLinkVerificationScreenKt.i((NetworkingSaveToLinkVerificationState) first, (Function0) second, callback, this.changed, composer, flags);
            }
            case 15: {
                p_2 composer = (p_2) composerArg;
                int flags = (Integer) changedArg;
                Function0 callback = (Function0) third;
                // Both first and second are Async values, and the Function0 in third follows them.
                return SuccessContentKt.k((Async) first, (Async) second, callback, this.changed, composer, flags);
            }
            case 16: {
                p_2 composer = (p_2) composerArg;
                int flags = (Integer) changedArg;
                s_2 style = (s_2) third;
                // first must be a z_2 and second a KeyboardController, followed by the s_2 from
                // third.
                return TopAppBarKt.f((z_2) first, (KeyboardController) second, style, this.changed, composer, flags);
            }
            // Takes the same first and second types as case 16. Only third differs, a Function0
            // instead of an s_2, and the callee is n instead of f.
            case 17: {
                p_2 composer = (p_2) composerArg;
                int flags = (Integer) changedArg;
                Function0 callback = (Function0) third;
                return TopAppBarKt.n((z_2) first, (KeyboardController) second, callback, this.changed, composer, flags);
            }
            case 18: {
                p_2 composer = (p_2) composerArg;
                int flags = (Integer) changedArg;
                Function1 callback = (Function1) third;
                // first is a String and second a BillingDetailsUpdateFlow; a null String passes
                // the cast and reaches h as null.
                return LinkContentKt.h((String) first, (LinkScreen.UpdateCard.BillingDetailsUpdateFlow) second, callback, this.changed, composer, flags);
            }
            // Same callee class as case 18, but here first and second are both Function1.
            case 19: {
                p_2 composer = (p_2) composerArg;
                int flags = (Integer) changedArg;
                Function1 callback = (Function1) third;
                return LinkContentKt.f((Function1) first, (Function1) second, callback, this.changed, composer, flags);
            }
            case 20: {
                p_2 composer = (p_2) composerArg;
                int flags = (Integer) changedArg;
                SignUpScreenState state = (SignUpScreenState) third;
                // The screen state sits in third, after the two controllers, rather than in first
                // as in cases 11, 12 and 14.
                return SignUpScreenKt.g((PhoneNumberController) first, (TextFieldController) second, state, this.changed, composer, flags);
            }
            case 21: {
                p_2 composer = (p_2) composerArg;
                int flags = (Integer) changedArg;
                ManageActivity activity = (ManageActivity) first;
                ManageNavigator.Screen screen = (ManageNavigator.Screen) third;
                // Calls a static ManageActivity method, passing the activity instance explicitly
                // as its first argument along with the navigator and a ManageNavigator.Screen.
                return ManageActivity.h(activity, (ManageNavigator) second, screen, this.changed, composer, flags);
            }
            case 22: {
                p_2 composer = (p_2) composerArg;
                int flags = (Integer) changedArg;
                AddressElementActivity activity = (AddressElementActivity) first;
                G_2 config = (G_2) third;
                // As in case 21, a static method receives the activity instance, followed by a
                // StripeBottomSheetState and a G_2.
                return AddressElementActivity.f(activity, (StripeBottomSheetState) second, config, this.changed, composer, flags);
            }
            case 23: {
                p_2 composer = (p_2) composerArg;
                int flags = (Integer) changedArg;
                // first must be an M6.a_2 and third a String, which may be null after the cast.
                return AutocompleteScreenKt.f((M6.a_2) first, (AddressElementNavigator) second, (String) third, this.changed, composer, flags);
            }
            case 24: {
                p_2 composer = (p_2) composerArg;
                int flags = (Integer) changedArg;
                // The view model comes first, then its form arguments, then a Function0.
                return USBankAccountEmittersKt.b((USBankAccountFormViewModel) first, (USBankAccountFormArguments) second, (Function0) third, this.changed, composer, flags);
            }
            case 25: {
                p_2 composer = (p_2) composerArg;
                int flags = (Integer) changedArg;
                String errorMessage = (String) third;
                // Two Function0 values come first, and the String from third is forwarded as o's
                // third argument.
                return USBankAccountFormKt.o((Function0) first, (Function0) second, errorMessage, this.changed, composer, flags);
            }
            case 26: {
                p_2 composer = (p_2) composerArg;
                int flags = (Integer) changedArg;
                // The button type in first, the String in second and the Function0 in third are
                // forwarded as they are.
                return BacsMandateButtonKt.a((BacsMandateButtonType) first, (String) second, (Function0) third, this.changed, composer, flags);
            }
            case 27: {
                p_2 composer = (p_2) composerArg;
                int flags = (Integer) changedArg;
                // Both Strings are forwarded in their stored order, followed by the Function0.
                return QrCodeWebViewKt.f((String) first, (String) second, (Function0) third, this.changed, composer, flags);
            }
            case 28: {
                p_2 composer = (p_2) composerArg;
                // Bit 0 is set after D rather than before, so the result always has bit 0 set; for
                // example, stored changed 6 gives D(6) | 1, not D(7).
                int updated = androidx.compose.runtime.c_2.D(changed) | 1;
                ((k0.c_2) third).c(first, second, composer, updated);
                return unit;
            }
            // Handles every kind not listed above; first must be an l0.c_2 and third a k0.c_2, so
            // an unknown kind built with other objects fails at these casts.
            default: {
                p_2 composer = (p_2) composerArg;
                int flags = androidx.compose.runtime.c_2.D(changed | 1);
                k0.c_2 content = (k0.c_2) third;
                ((l0.c_2) first).a(second, content, composer, flags);
                return unit;
            }
        }
    }
}
