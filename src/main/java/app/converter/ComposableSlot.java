/*
 * Holds a fixed set of captured arguments and, each time invoke receives a Composer and an
 * Integer, forwards them with those arguments to one of nineteen composable targets chosen by
 * variant. Every constructor writes the same eight final fields. Some constructors fix variant
 * themselves, while four take it from the caller; those four are the only way to reach variants 1,
 * 2, 4, 5, 9, 11 to 15 and the default branch. The fields never change after construction, so
 * repeated invoke calls forward the same captured values and only the two invoke arguments vary.
 * Because the fields are typed Object, a value that does not match what its variant expects fails
 * with ClassCastException at invoke, not when the slot is built.
 */
package app.converter;

import expiry.ExpiryChangeListener;

import embedded.EmbeddedLayoutState;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import com.stripe.android.challenge.confirmation.ConfirmationChallengeBridgeHandler;
import com.stripe.android.challenge.confirmation.IntentConfirmationChallengeUIKt;
import com.stripe.android.core.strings.ResolvableString;
import com.stripe.android.financialconnections.features.common.VerificationSectionKt;
import com.stripe.android.financialconnections.features.manualentry.ManualEntryScreenKt;
import com.stripe.android.financialconnections.features.success.SuccessContentKt;
import com.stripe.android.financialconnections.presentation.Async;
import com.stripe.android.financialconnections.ui.TextResource;
import com.stripe.android.link.ui.LinkButtonKt;
import com.stripe.android.link.ui.LinkButtonState;
import com.stripe.android.paymentsheet.PaymentSheet;
import com.stripe.android.paymentsheet.paymentdatacollection.FormArguments;
import com.stripe.android.paymentsheet.paymentdatacollection.ach.USBankAccountFormArguments;
import com.stripe.android.paymentsheet.paymentdatacollection.ach.USBankAccountFormKt;
import com.stripe.android.paymentsheet.ui.ExpiryDateState;
import com.stripe.android.paymentsheet.ui.ExpiryTextFieldKt;
import com.stripe.android.paymentsheet.verticalmode.PaymentMethodEmbeddedLayoutUIKt;
import com.stripe.android.paymentsheet.verticalmode.PaymentMethodVerticalLayoutInteractor;
import com.stripe.android.ui.core.FormUIKt;
import com.stripe.android.ui.core.elements.CardDetailsController;
import com.stripe.android.ui.core.elements.CardDetailsElementUIKt;
import com.stripe.android.ui.core.elements.CardDetailsSectionController;
import com.stripe.android.ui.core.elements.CardDetailsSectionElementUIKt;
import com.stripe.android.uicore.elements.AddressController;
import com.stripe.android.uicore.elements.AddressElementUIKt;
import com.stripe.android.uicore.elements.FieldValidationMessage;
import com.stripe.android.uicore.elements.IdentifierSpec;
import com.stripe.android.uicore.elements.OTPElement;
import com.stripe.android.uicore.elements.RowController;
import com.stripe.android.uicore.elements.RowElementUIKt;
import com.stripe.android.uicore.elements.SameAsShippingElement;
import com.stripe.android.uicore.elements.SectionElement;
import com.stripe.android.uicore.elements.SectionElementUIKt;
import com.stripe.android.uicore.elements.SectionFieldElement;
import com.stripe.android.uicore.elements.SectionFieldElementUIKt;
import com.stripe.android.uicore.elements.SectionUIKt;
import com.stripe.android.uicore.elements.TextFieldController;
import com.stripe.android.uicore.elements.TextFieldUIKt;

import java.util.List;
import java.util.Set;

import success.SuccessState;

import ui.UiModifier;

import app.verification.VerificationState;

/**
 * Implemented as a Function2 so it can be passed wherever a two-argument function is expected.
 * invoke expects a Composer first and an Integer second, and returns whatever the chosen target
 * returns.
 */
public final class ComposableSlot implements Function2 {

    /**
     * arg1 to arg4 are untyped slots whose meaning depends on variant. For example, arg1 holds a
     * Set of identifiers in cases 0 and 11 to 16 but a String in cases 1 and 3.
     */
    public final Object arg1;
    public final Object arg2;
    /**
     * Forwarded by every branch, but in different argument positions: first in cases 3, 4, 5, 7
     * and 11 to 16, second in 0 and 6, third in 1, 2, 9, 10 and the default, fourth in 17, and
     * fifth in 8.
     */
    public final boolean flag;
    /**
     * Declared before arg3, and the generic constructor takes the two in this declared order, so
     * arg4 comes before arg3 in its parameter list.
     */
    public final Object arg4;
    public final Object arg3;
    /**
     * changedMask and changedMask2 are never read here, only passed on. Every branch but case 3
     * places them right after the captured values; case 3 keeps its constructor order instead.
     */
    public final int changedMask;
    public final int changedMask2;
    // Selects which composable invoke() calls again with the captured arguments.
    public final int variant;

    /**
     * Captures the arguments for case 17. content goes to arg4 and is cast back to Function2
     * there, and readOnly becomes flag, passed fourth after the modifier.
     */
    public ComposableSlot(ResolvableString aboveTheStripe, FieldValidationMessage message, UiModifier modifier,
                   boolean readOnly, Function2 content, int changedMask, int changedMask2) {
        this.variant = 17;
        this.arg1 = aboveTheStripe;
        this.arg2 = message;
        this.arg3 = modifier;
        this.flag = readOnly;
        this.arg4 = content;
        this.changedMask = changedMask;
        this.changedMask2 = changedMask2;
    }

    /**
     * Fixes variant 8. navController is stored in arg4 rather than arg3; case 8 reads it back from
     * arg4 and passes it third, before the modifier.
     */
    public ComposableSlot(FormArguments formArgs, USBankAccountFormArguments usbaArgs, Function0 navController,
                   UiModifier modifier, boolean enabled, int changedMask, int changedMask2) {
        this.variant = 8;
        this.arg1 = formArgs;
        this.arg2 = usbaArgs;
        this.arg3 = modifier;
        this.flag = enabled;
        this.arg4 = navController;
        this.changedMask = changedMask;
        this.changedMask2 = changedMask2;
    }

    /**
     * Generic form whose parameter order matches the field declarations. Of the constructors that
     * take a variant, it is the only one that accepts a String in arg1 together with a
     * non-UiModifier arg3, which is what case 1 needs.
     */
    public ComposableSlot(Object arg1, Object arg2, boolean flag, Object arg4, Object arg3, int changedMask,
                   int changedMask2, int variant) {
        this.variant = variant;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.flag = flag;
        this.arg4 = arg4;
        this.arg3 = arg3;
        this.changedMask = changedMask;
        this.changedMask2 = changedMask2;
    }

    /**
     * Always builds variant 0; the IdentifierSpec goes to arg4 and the modifier to arg3.
     */
    public ComposableSlot(Set identifiers, boolean isLoading,
                   List elements, IdentifierSpec identifier,
                   UiModifier modifier, int changedMask, int changedMask2) {
        this.variant = 0;
        this.arg1 = identifiers;
        // isLoading is forwarded second by case 0, between the identifier Set and the element
        // List.
        this.flag = isLoading;
        this.arg2 = elements;
        this.arg4 = identifier;
        this.arg3 = modifier;
        this.changedMask = changedMask;
        this.changedMask2 = changedMask2;
    }

    /**
     * Always builds variant 7; the IdentifierSpec goes to arg4.
     */
    public ComposableSlot(boolean isComplete, AddressController addressController, IdentifierSpec identifier,
                   SameAsShippingElement sameAsShipping, UiModifier modifier, int changedMask, int changedMask2) {
        this.variant = 7;
        this.flag = isComplete;
        // Case 7 passes these in the order flag, addressController, identifier, sameAsShipping,
        // modifier, so the arg4 slot is read third, ahead of arg2.
        this.arg1 = addressController;
        this.arg4 = identifier;
        this.arg2 = sameAsShipping;
        this.arg3 = modifier;
        this.changedMask = changedMask;
        this.changedMask2 = changedMask2;
    }

    public ComposableSlot(LinkButtonState buttonState, boolean processing, Function0 onClick,
                   UiModifier modifier, PaymentSheet.ButtonThemes.LinkButtonTheme theme,
                   int changedMask, int changedMask2) {
        // Fixes variant 6. onClick sits in arg2 and the theme in arg4; case 6 passes the theme
        // last, just before the masks.
        this.variant = 6;
        this.arg1 = buttonState;
        this.flag = processing;
        this.arg2 = onClick;
        this.arg3 = modifier;
        this.arg4 = theme;
        this.changedMask = changedMask;
        this.changedMask2 = changedMask2;
    }

    /**
     * The String parameter named arg1 is stored in field arg4, and the Function1 named arg2 in
     * field arg3. Case 3 reads them back from those fields as a String and as onClick.
     */
    public ComposableSlot(boolean isRoutingError, String controller, Integer containerRes,
                   int changedMask, String arg1, Function1 arg2, int changedMask2) {
        this.variant = 3;
        this.flag = isRoutingError;
        this.arg1 = controller;
        this.arg2 = containerRes;
        this.changedMask = changedMask;
        this.arg4 = arg1;
        this.arg3 = arg2;
        this.changedMask2 = changedMask2;
    }

    /**
     * Caller supplies variant. This shape fits cases 0 and 11 to 16, where arg2 carries the List,
     * controller, section or field element. Example: variant 13 with an AddressController in arg2
     * makes invoke(composer, 5) call AddressElementUIKt.a(flag, controller, set, spec, modifier,
     * changedMask, changedMask2, composer, 5).
     */
    public ComposableSlot(boolean hint, Object arg2, Set arg1, IdentifierSpec arg4, UiModifier arg3,
                   int changedMask, int changedMask2, int variant) {
        this.variant = variant;
        this.flag = hint;
        this.arg2 = arg2;
        this.arg1 = arg1;
        this.arg4 = arg4;
        this.arg3 = arg3;
        this.changedMask = changedMask;
        this.changedMask2 = changedMask2;
    }

    /**
     * The caller supplies variant; fits cases 4 and 5. paneState and action must both be Async for
     * case 4 and TextResource for case 5. state goes to arg3, which case 4 reads as an
     * Function0 and case 5 as a UiModifier.
     */
    public ComposableSlot(boolean scrolling, SuccessState successState, Object paneState,
                   Object action, Object state, int changed, int changedMask2, int variant) {
        this.variant = variant;
        this.flag = scrolling;
        this.arg1 = successState;
        this.arg2 = paneState;
        this.arg4 = action;
        this.arg3 = state;
        // The parameter named changed fills changedMask; it is not the changed value that invoke
        // later receives as its second argument.
        this.changedMask = changed;
        this.changedMask2 = changedMask2;
    }

    /**
     * Caller supplies variant. The parameter named arg3 is stored in field arg4, while field arg3
     * holds the modifier. This shape fits case 2, case 9 and the default branch, each of which
     * reads a UiModifier from arg3.
     */
    public ComposableSlot(UiModifier modifier, Object arg1, boolean isListView, Object arg2, Object arg3,
                   int changedMask, int changedMask2, int variant) {
        this.variant = variant;
        this.arg3 = modifier;
        this.arg1 = arg1;
        this.flag = isListView;
        this.arg2 = arg2;
        this.arg4 = arg3;
        this.changedMask = changedMask;
        this.changedMask2 = changedMask2;
    }

    /**
     * Always builds variant 10; appearance goes to arg4 and the modifier to arg3.
     */
    public ComposableSlot(EmbeddedLayoutState state, PaymentMethodVerticalLayoutInteractor interactor, boolean atBottom,
                   UiModifier modifier, PaymentSheet.Appearance.Embedded appearance,
                   int changedMask, int changedMask2) {
        this.variant = 10;
        this.arg1 = state;
        this.arg2 = interactor;
        this.flag = atBottom;
        this.arg3 = modifier;
        this.arg4 = appearance;
        this.changedMask = changedMask;
        this.changedMask2 = changedMask2;
    }

    /**
     * Fixes variant 16. Case 16 passes the modifier right after the field element and before the
     * identifier Set, whereas cases 11 to 15 put the Set after the controller and the modifier
     * last.
     */
    public ComposableSlot(boolean editing, SectionFieldElement arg2, UiModifier arg3, Set arg1,
                   IdentifierSpec arg4, int changedMask, int changedMask2) {
        this.variant = 16;
        this.flag = editing;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg1 = arg1;
        this.arg4 = arg4;
        this.changedMask = changedMask;
        this.changedMask2 = changedMask2;
    }

    /**
     * The parameters arg1 and arg2 shadow the fields of the same names, which is why every branch
     * reaches the captured values through this or ComposableSlot.this. arg1 must be a Composer and
     * arg2 a non-null Integer: unboxing to int throws NullPointerException on null, and a wrong
     * type throws ClassCastException before any target runs.
     */
    @Override
    public Object invoke(Object arg1, Object arg2) {
        // Exactly one branch runs per call. Each call casts the fields afresh, since nothing is
        // stored between calls.
        switch (variant) {
            // Forwards the Set, flag, List, IdentifierSpec and modifier in that order. A cast only
            // checks type, so a null field reaches the target as null.
            case 0: {
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;
                Set identifiers = (Set) this.arg1;
                List elements = (List) this.arg2;
                return FormUIKt.b(identifiers, flag, elements, (IdentifierSpec) this.arg4, (UiModifier) this.arg3,
                        changedMask, changedMask2, composer, changed);
            }
            // No constructor fixes variant 1. arg1 must hold a String, arg2 a
            // ConfirmationChallengeBridgeHandler, arg4 a Function0 and arg3 a Function1.
            case 1: {
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;
                String output = (String) this.arg1;
                ConfirmationChallengeBridgeHandler bridgeHandler =
                        (ConfirmationChallengeBridgeHandler) ComposableSlot.this.arg2;
                Function0 callback = (Function0) ComposableSlot.this.arg4;
                return IntentConfirmationChallengeUIKt.c(
                        output, bridgeHandler, flag, callback,
                        (Function1) ComposableSlot.this.arg3, changedMask, changedMask2, composer, changed);
            }
            // arg4 is cast to Throwable, so a null there is passed on as null; arg3 must be a
            // UiModifier.
            case 2: {
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;
                VerificationState verificationState = (VerificationState) ComposableSlot.this.arg1;
                OTPElement otpElement = (OTPElement) ComposableSlot.this.arg2;
                return VerificationSectionKt.b(verificationState, otpElement, flag,
                        (Throwable) ComposableSlot.this.arg4, (UiModifier) ComposableSlot.this.arg3,
                        changedMask, changedMask2, composer, changed);
            }
            // Argument order mirrors the variant 3 constructor, with changedMask fourth and
            // changedMask2 after onClick. Changing one order without the other would hand masks
            // and values to the wrong parameters.
            case 3: {
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;
                Function1 onClick = (Function1) ComposableSlot.this.arg3;
                return ManualEntryScreenKt.k(
                        flag, (String) ComposableSlot.this.arg1, (Integer) ComposableSlot.this.arg2,
                        changedMask, (String) ComposableSlot.this.arg4, onClick, changedMask2, composer,
                        changed);
            }
            // Both arg2 and arg4 are read as Async, and arg3 as a Function0. This is one of three
            // branches, with cases 1 and 3, where arg3 is not a UiModifier.
            case 4: {
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;
                return SuccessContentKt.q(
                        flag, (SuccessState) ComposableSlot.this.arg1,
                        (Async) ComposableSlot.this.arg2,
                        (Async) ComposableSlot.this.arg4,
                        (Function0) ComposableSlot.this.arg3,
                        changedMask, changedMask2, composer, changed);
            }
            // Same layout as case 4, but with TextResource values and a UiModifier in arg3, so
            // arguments valid for case 4 would fail the casts here.
            case 5: {
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;
                return SuccessContentKt.r(
                        flag, (SuccessState) ComposableSlot.this.arg1,
                        (TextResource) ComposableSlot.this.arg2,
                        (TextResource) ComposableSlot.this.arg4,
                        (UiModifier) ComposableSlot.this.arg3,
                        changedMask, changedMask2, composer, changed);
            }
            // Reads the button state and click handler from arg1 and arg2. The theme in arg4 is
            // forwarded last, before the masks.
            case 6: {
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;
                LinkButtonState linkButtonState = (LinkButtonState) this.arg1;
                Function0 onClick = (Function0) ComposableSlot.this.arg2;
                return LinkButtonKt.i(
                        linkButtonState, flag, onClick,
                        (UiModifier) ComposableSlot.this.arg3,
                        (PaymentSheet.ButtonThemes.LinkButtonTheme) ComposableSlot.this.arg4,
                        changedMask, changedMask2, composer, changed);
            }
            // Passes flag first, then the address controller, then arg4 before arg2, matching the
            // order in which the variant 7 constructor takes them.
            case 7: {
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;
                return USBankAccountFormKt.f(
                        flag, (AddressController) ComposableSlot.this.arg1,
                        (IdentifierSpec) ComposableSlot.this.arg4,
                        (SameAsShippingElement) ComposableSlot.this.arg2,
                        (UiModifier) ComposableSlot.this.arg3,
                        changedMask, changedMask2, composer, changed);
            }
            // Unlike most branches, the modifier comes before flag here, and flag is the last
            // captured value before the masks.
            case 8: {
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;
                FormArguments formArgs = (FormArguments) ComposableSlot.this.arg1;
                USBankAccountFormArguments usbaArgs = (USBankAccountFormArguments) ComposableSlot.this.arg2;
                Function0 navController = (Function0) ComposableSlot.this.arg4;
                UiModifier modifier = (UiModifier) ComposableSlot.this.arg3;
                return USBankAccountFormKt.p(
                        formArgs, usbaArgs, navController, modifier, flag, changedMask, changedMask2,
                        composer, changed);
            }
            // The only branch that passes the modifier first. It is reachable only through
            // constructors that take a variant, with an ExpiryDateState in arg1 and an
            // ExpiryChangeListener in arg4.
            case 9: {
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;
                ExpiryDateState textFieldState = (ExpiryDateState) this.arg1;
                Function1 localizedLabel = (Function1) this.arg2;
                return ExpiryTextFieldKt.b(
                        (UiModifier) ComposableSlot.this.arg3, textFieldState, flag,
                        localizedLabel, (ExpiryChangeListener) ComposableSlot.this.arg4,
                        changedMask, changedMask2, composer, changed);
            }
            // appearance is read from arg4 and passed after the modifier, following the order of
            // the variant 10 constructor.
            case 10: {
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;
                EmbeddedLayoutState state = (EmbeddedLayoutState) this.arg1;
                PaymentMethodVerticalLayoutInteractor interactor =
                        (PaymentMethodVerticalLayoutInteractor) ComposableSlot.this.arg2;
                PaymentSheet.Appearance.Embedded appearance =
                        (PaymentSheet.Appearance.Embedded) ComposableSlot.this.arg4;
                return PaymentMethodEmbeddedLayoutUIKt.j(
                        state, interactor, flag, (UiModifier) ComposableSlot.this.arg3,
                        appearance, changedMask, changedMask2, composer, changed);
            }
            // Cases 11 to 15 share one call shape: flag, the arg2 object, the identifier Set, the
            // IdentifierSpec, then the modifier. Only the type arg2 is cast to and the target
            // differ.
            case 11: {
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;
                CardDetailsController controller = (CardDetailsController) ComposableSlot.this.arg2;
                Set identifiers = (Set) ComposableSlot.this.arg1;
                return CardDetailsElementUIKt.a(
                        flag, controller, identifiers,
                        (IdentifierSpec) ComposableSlot.this.arg4,
                        (UiModifier) ComposableSlot.this.arg3, changedMask, changedMask2,
                        composer, changed);
            }
            // Same shape as case 11, with a CardDetailsSectionController expected in arg2.
            case 12: {
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;
                CardDetailsSectionController controller =
                        (CardDetailsSectionController) ComposableSlot.this.arg2;
                Set identifiers = (Set) ComposableSlot.this.arg1;
                return CardDetailsSectionElementUIKt.c(
                        flag, controller, identifiers,
                        (IdentifierSpec) ComposableSlot.this.arg4,
                        (UiModifier) ComposableSlot.this.arg3, changedMask, changedMask2,
                        composer, changed);
            }
            // Same shape, with an AddressController in arg2. Unlike case 7, no
            // SameAsShippingElement is passed.
            case 13: {
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;
                AddressController controller = (AddressController) ComposableSlot.this.arg2;
                Set identifiers = (Set) ComposableSlot.this.arg1;
                return AddressElementUIKt.a(
                        flag, controller, identifiers,
                        (IdentifierSpec) ComposableSlot.this.arg4,
                        (UiModifier) ComposableSlot.this.arg3, changedMask, changedMask2,
                        composer, changed);
            }
            // Same shape, with a RowController in arg2.
            case 14: {
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;
                RowController controller = (RowController) ComposableSlot.this.arg2;
                Set identifiers = (Set) ComposableSlot.this.arg1;
                return RowElementUIKt.a(
                        flag, controller, identifiers,
                        (IdentifierSpec) ComposableSlot.this.arg4,
                        (UiModifier) ComposableSlot.this.arg3, changedMask, changedMask2,
                        composer, changed);
            }
            // Same shape, with a SectionElement in arg2.
            case 15: {
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;
                SectionElement section = (SectionElement) ComposableSlot.this.arg2;
                Set identifiers = (Set) ComposableSlot.this.arg1;
                return SectionElementUIKt.a(
                        flag, section, identifiers,
                        (IdentifierSpec) ComposableSlot.this.arg4,
                        (UiModifier) ComposableSlot.this.arg3, changedMask, changedMask2,
                        composer, changed);
            }
            // The only branch whose modifier sits between the element and the identifier Set.
            case 16: {
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;
                SectionFieldElement fieldElement = (SectionFieldElement) ComposableSlot.this.arg2;
                return SectionFieldElementUIKt.a(
                        flag, fieldElement, (UiModifier) ComposableSlot.this.arg3,
                        (Set) ComposableSlot.this.arg1,
                        (IdentifierSpec) ComposableSlot.this.arg4,
                        changedMask, changedMask2, composer, changed);
            }
            // content from arg4 is cast to Function2 and handed on without being invoked here.
            case 17: {
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;
                ResolvableString aboveTheStripe = (ResolvableString) ComposableSlot.this.arg1;
                FieldValidationMessage validationMessage =
                        (FieldValidationMessage) ComposableSlot.this.arg2;
                UiModifier modifier = (UiModifier) ComposableSlot.this.arg3;
                Function2 content = (Function2) ComposableSlot.this.arg4;
                return SectionUIKt.f(
                        aboveTheStripe, validationMessage, modifier, flag, content,
                        changedMask, changedMask2, composer, changed);
            }
            // Reached for any variant not in 0 to 17, including negatives. It needs a
            // TextFieldController in arg1 and a Function2 in arg4. arg2 is cast to Integer but
            // not unboxed here, so a null passes through to the target.
            default: {
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;
                // this.arg1 and ComposableSlot.this.arg1 name the same field; both forms bypass
                // the shadowing invoke parameter.
                TextFieldController controller = (TextFieldController) this.arg1;
                Function2 content = (Function2) ComposableSlot.this.arg4;
                // The Integer from arg2 goes between flag and content, after the controller.
                return TextFieldUIKt.p(
                        (UiModifier) ComposableSlot.this.arg3, controller, flag,
                        (Integer) ComposableSlot.this.arg2, content,
                        changedMask, changedMask2, composer, changed);
            }
        }
    }
}
