/*
 * Packs several small callbacks into one final class that implements eight interfaces, with the
 * int kind picking the branch inside each method. Container construction, insets dispatch,
 * fraud-detection enablement and transition notification switch on kind. Easing scaling, view
 * visiting and error reporting behave the same for every kind. Any kind without its own case takes
 * the default branch, so no value is rejected.
 */
package app.flow;

import android.view.View;

import androidx.transition.Transition;

import com.google.gson.internal.ObjectConstructor;

import com.stripe.android.PaymentsFraudDetectionDataRepositoryFactoryKt;
import com.stripe.android.core.exception.StripeException;
import com.stripe.android.core.frauddetection.FraudDetectionEnabledProvider;
import com.stripe.android.core.frauddetection.FraudDetectionErrorReporter;
import com.stripe.android.financialconnections.lite.FinancialConnectionsSheetLiteActivity;
import com.stripe.android.financialconnections.utils.FinancialConnectionsFraudDetectionRepositoryFactoryKt;
import com.stripe.android.payments.StripeBrowserLauncherActivity;
import com.stripe.android.payments.core.authentication.threeds2.Stripe3ds2TransactionActivity;

import insets.InsetsListener;
import insets.InsetsSnapshot;

import io.flutter.util.ViewUtils;

import transitions.ListenerNotifier;
import transitions.TransitionCallback;

import java.util.ArrayDeque;
import java.util.LinkedHashSet;
import java.util.TreeSet;

public final class ActionDispatcher implements Easing, ViewUtils.ViewVisitor, ListenerNotifier, com.google.android.material.textfield.D_2, FraudDetectionEnabledProvider, InsetsListener, FraudDetectionErrorReporter, ObjectConstructor {
	/**
	 * Fixed at construction and read by every switch below.
	 */
	public final int kind;
	
	public ActionDispatcher(int kind) {
		this.kind = kind;
	}
	
	@Override
	public final float scale(float fraction) {
		return fraction;
	}
	
	@Override
	public final Object construct() {
		// Kind 27 gives an insertion-ordered set, 28 a sorted set, and any other kind an
		// ArrayDeque.
		switch (kind) {
			case 27: return new LinkedHashSet();
            case 28: return new TreeSet();
            default: return new ArrayDeque();
		}
	}
	
	@Override
	public final InsetsSnapshot dispatch(View v, InsetsSnapshot insets) {
		// Kinds 22 and 25 have their own handlers, and every other kind goes to the third.
		switch (kind) {
			case 22: return FinancialConnectionsSheetLiteActivity.f(v, insets);
			case 25: return StripeBrowserLauncherActivity.h(v, insets);
			default: return Stripe3ds2TransactionActivity.i(v, insets);
		}
	}
	
	@Override
	public final boolean run(View v) {
		return ViewUtils.a(v);
	}
	
	@Override
	public final boolean provideFraudDetectionEnabled() {
		// Only kind 21 uses the first provider; any other kind uses the second.
		switch (kind) {
			case 21: return PaymentsFraudDetectionDataRepositoryFactoryKt.a();
			default: return FinancialConnectionsFraudDetectionRepositoryFactoryKt.a();
		}
	}
	
	@Override
	public final void reportFraudDetectionError(StripeException exception) {
		// Kind is not read, so every instance reports the exception the same way.
		FinancialConnectionsFraudDetectionRepositoryFactoryKt.b(exception);
	}
	
	@Override
	public final void notifyListener(TransitionCallback listener, Transition transition, boolean isReverse) {
		// Kinds 5 to 8 map to start, end, cancel and pause, and any other kind resumes. isReverse
		// is never read, and pause and resume are called without the transition.
		switch (this.kind) {
			case 5: listener.onStart(transition); return;
			case 6: listener.onEnd(transition); return;
			case 7: listener.onCancel(transition); return;
			case 8: listener.onPause(); return;
			default: listener.onResume(); return;
		}
	}
}
