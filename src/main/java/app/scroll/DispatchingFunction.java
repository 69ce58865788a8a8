/*
 * A no-argument function whose body is picked by stateIndex and works on three captured arguments,
 * each cast to the type its branch expects. Branch 0 resumes queued requests whose targets are
 * visible, then stores a new offset. Branch 2 returns a child rectangle shifted against the
 * scroller's relocation offset. Branch 3 dispatches a text link event, and branch 4 runs movable
 * content while the composer's state is temporarily swapped. Branch 16 joins scanned group entries
 * with their sources. Branch 1 builds a lazy layout, and the other indices pass the arguments on
 * to static helpers.
 */
package app.scroll;

import android.view.View;

import com.reactnativestripesdk.StripeSdkModule;
import com.reactnativestripesdk.utils.StripeUIManager;
import com.stripe.android.core.networking.DefaultStripeNetworkClient;
import com.stripe.android.core.networking.StripeRequest;
import com.stripe.android.financialconnections.features.common.AccountItemKt;
import com.stripe.android.financialconnections.features.institutionpicker.InstitutionPickerScreenKt;
import com.stripe.android.financialconnections.model.FinancialConnectionsInstitution;
import com.stripe.android.financialconnections.model.PartnerAccount;
import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata;
import com.stripe.android.paymentelement.WalletButtonsViewClickHandler;
import com.stripe.android.paymentsheet.CustomerStateHolder;
import com.stripe.android.paymentsheet.DisplayableSavedPaymentMethod;
import com.stripe.android.paymentsheet.ui.WalletButtonsContent;
import com.stripe.android.paymentsheet.ui.WalletButtonsInteractor;
import com.stripe.android.paymentsheet.verticalmode.DefaultPaymentMethodVerticalLayoutInteractor;
import com.stripe.android.paymentsheet.verticalmode.ManageScreenInteractor;
import com.stripe.android.paymentsheet.verticalmode.ManageScreenUIKt;
import com.stripe.android.paymentsheet.viewmodels.BaseSheetViewModel;
import com.stripe.android.uicore.utils.StateFlowsKt;

import java.io.File;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.StateFlow;

// Runs one of several bodies, chosen by stateIndex, on the three captured arguments.
public final class DispatchingFunction implements Function0 {
    /**
     * Fixed at construction. Indices 0 to 16 each have their own branch, and any other value
     * reaches the default StripeUIManager call.
     */
    public final int stateIndex;
    public final Object payload;
    public final Object secondArg;
    public final Object thirdArg;
    /**
     * Set only by the four-argument constructor and read only by branch 4. The other constructor
     * leaves it null.
     */
    public androidx.compose.runtime.b0_2 movableContent;

    /**
     * The parameter order differs from the field order: stateIndex comes last here.
     */
    public DispatchingFunction(Object payload, Object secondArg, Object thirdArg, int stateIndex) {
        this.stateIndex = stateIndex;
        this.payload = payload;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }

    /**
     * This constructor always uses branch 4. The fourth argument is the movable content it runs.
     */
    public DispatchingFunction(androidx.compose.runtime.u_2 composer, changes.ChangeList changeList, androidx.compose.runtime.G0_2 g0, androidx.compose.runtime.b0_2 movableContent) {
        this.stateIndex = 4;
        this.payload = composer;
        this.secondArg = changeList;
        this.thirdArg = g0;
        this.movableContent = movableContent;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
        Object thirdArg = this.thirdArg;
        Object secondArg = this.secondArg;
        Object payload = this.payload;
        switch (this.stateIndex) {
            case 0:
                ContentScroller contentScroller = (ContentScroller) payload;
                RequestQueue requestQueue = contentScroller.queue;
                // resume queued requests from the end until one still has a target out of view
                while (true) {
                    vectors.PendingVector requests = requestQueue.requests;
                    int size = requests.size;
                    if (size == 0) {
                        break;
                    }
                    if (size == 0) {
                        throw new NoSuchElementException("MutableVector is empty.");
                    }
                    PendingRequest lastRequest = (PendingRequest) requests.items[size - 1];
                    geometry.Rect targetRect = (geometry.Rect) lastRequest.provider.invoke();
                    // A request whose provider returns null counts as visible and is resumed. Only
                    // a non-null rect outside the scroller's size stops the loop, which leaves
                    // that request and the ones before it queued.
                    if (targetRect == null ? false : !contentScroller.isVisible(targetRect, contentScroller.size)) {
                        break;
                    }
                    // The last request is removed from the vector before its continuation is
                    // resumed with Unit.
                    vectors.PendingVector pending = requestQueue.requests;
                    ((PendingRequest) pending.removeAt(pending.size - 1)).continuation.resumeWith(unitValue);
                }
                // needsRetry is cleared only when a recomputed target rect exists and is now
                // visible; a null or still-hidden rect leaves it set.
                if (contentScroller.needsRetry) {
                    geometry.Rect retryRect = contentScroller.computeTargetRect();
                    if ((retryRect == null || !contentScroller.isVisible(retryRect, contentScroller.size) ? 0 : 1) != 0) {
                        contentScroller.needsRetry = false;
                    }
                }
                // The computed offset is written into the shared OffsetHolder instead of being
                // returned, and this branch returns Unit.
                float offset = ContentScroller.computeOffset(contentScroller, (ScrollMetrics) thirdArg);
                OffsetHolder offsetHolder = (OffsetHolder) secondArg;
                offsetHolder.value = offset;
                return unitValue;
            case 1:
                // The current lazy state is read from the holder, and a key-index map is built
                // over the host's nearest range. Both are bound into a new lazy layout together
                // with the content.
                lazy.LazyState lazyState = (lazy.LazyState) ((androidx.compose.runtime.H_2) payload).getValue();
                lazy.Host host = (lazy.Host) secondArg;
                androidx.compose.foundation.lazy.layout.Y_2 keyIndexMap = new androidx.compose.foundation.lazy.layout.Y_2((ranges.IndexRange) ((androidx.compose.foundation.lazy.layout.G_2) host.scrollPosition.nearestRange).getValue(), lazyState);
                return new lazy.Layout(host, lazyState, (lazy.Content) thirdArg, keyIndexMap);
            case 2:
                nodes.LayoutCoordinates layoutCoordinates = (nodes.LayoutCoordinates) secondArg;
                pointer.Request rectRequest = (pointer.Request) thirdArg;
                relocation.Requester requester = (relocation.Requester) payload;
                // A null rect from findRect is returned as null without consulting the scroller.
                geometry.Rect childRect = relocation.Requester.findRect(requester, layoutCoordinates, rectRequest);
                geometry.Rect shiftedRect;
                if (childRect != null) {
                    // Example of the shift below: a relocation offset of (10, -4) becomes (-10,
                    // 4), so the child rect moves against the offset.
                    ContentScroller scroller = requester.scroller;
                    // A zero packed size means the scroller has not been sized yet, and this is
                    // reported through illegalState before the translation.
                    if (units.PackedSize.isEqual(scroller.size, 0L)) {
                        checks.Errors.illegalState("Expected BringIntoViewRequester to not be used before parents are placed.");
                    }
                    // flipping the sign bits of both packed floats negates the offset
                    shiftedRect = childRect.translate(scroller.relocationOffset(childRect, scroller.size) ^ 0x8000000080000000L);
                } else {
                    shiftedRect = null;
                }
                return shiftedRect;
            case 3:
                platform.UriOpener uriOpener = (platform.UriOpener) thirdArg;
                text.Event event = (text.Event) ((text.Envelope) secondArg).item;
                textfield.Linker linker = (textfield.Linker) payload;
                // A URI event goes to its own callback when one is set. Only when there is no
                // callback is its URI handed to uriOpener, where an IllegalArgumentException is
                // caught.
                if (event instanceof text.UriEvent) {
                    text.Callback callback = ((text.UriEvent) event).callback;
                    if (callback != null) {
                        callback.onEvent(event);
                    } else {
                        try {
                            uriOpener.openUri(((text.UriEvent) event).uri);
                        } catch (IllegalArgumentException e) {
                            // a link that cannot be opened is ignored
                        }
                    }
                } else if (event instanceof text.ActionEvent) {
                    // An action event only runs its callback, if any; event types other than these
                    // two do nothing, and the branch returns Unit.
                    text.Callback actionCallback = ((text.ActionEvent) event).callback;
                    if (actionCallback != null) {
                        actionCallback.onEvent(event);
                    }
                }
                return unitValue;
            case 4:
                changes.ChangeList changeList = (changes.ChangeList) secondArg;
                androidx.compose.runtime.G0_2 newG0 = (androidx.compose.runtime.G0_2) thirdArg;
                androidx.compose.runtime.u_2 composer = (androidx.compose.runtime.u_2) payload;
                // Each swap below is undone by a finally in reverse order. The holder's change
                // list, G, o, v and the enabled flag are therefore restored even if the content
                // throws.
                changes.ChangeListHolder holder = composer.M;
                changes.ChangeList previousList = holder.value;
                try {
                    holder.value = changeList;
                    androidx.compose.runtime.G0_2 previousG0 = composer.G;
                    int[] previousO = composer.o;
                    records.Records previousV = composer.v;
                    // o and v are cleared to null for the run rather than replaced with other
                    // values.
                    composer.o = null;
                    composer.v = null;
                    try {
                        composer.G = newG0;
                        boolean wasEnabled = holder.enabled;
                        try {
                            // enabled is turned off while the movable content runs, then set back
                            // to its earlier value rather than forced to true.
                            holder.enabled = false;
                            // The content's result is returned directly, after the finally blocks
                            // have restored state.
                            return movableContent.a(composer);
                        } finally {
                            holder.enabled = wasEnabled;
                        }
                    } finally {
                        composer.G = previousG0;
                        composer.o = previousO;
                        composer.v = previousV;
                    }
                } finally {
                    holder.value = previousList;
                }
            case 5:
                // This branch and branches 6 to 15, like the default, only cast the three
                // arguments, pass them to a static helper and return its result.
                return StripeSdkModule.e((String) payload, (androidx.fragment.app.N_2) secondArg, (com.facebook.react.bridge.f_2) thirdArg);
            case 6:
                return DefaultStripeNetworkClient.a((DefaultStripeNetworkClient) payload, (StripeRequest) secondArg, (File) thirdArg);
            case 7:
                return AccountItemKt.c((View) payload, (Function1) secondArg, (PartnerAccount) thirdArg);
            case 8:
                return InstitutionPickerScreenKt.b((CoroutineScope) payload, (app.verification.VerificationState) secondArg, (lazy.Host) thirdArg);
            case 9:
                return InstitutionPickerScreenKt.j((ui.Handle) payload, (Function1) secondArg, (FinancialConnectionsInstitution) thirdArg);
            case 10:
                return WalletButtonsContent.b((WalletButtonsContent) payload, (WalletButtonsInteractor.WalletButton.GooglePay) secondArg, (WalletButtonsViewClickHandler) thirdArg);
            case 11:
                return WalletButtonsContent.h((WalletButtonsContent) payload, (WalletButtonsInteractor.WalletButton.Link) secondArg, (WalletButtonsViewClickHandler) thirdArg);
            case 12:
                return WalletButtonsContent.i((WalletButtonsContent) payload, (WalletButtonsInteractor.WalletButton.ShopPay) secondArg, (WalletButtonsViewClickHandler) thirdArg);
            case 13:
                return DefaultPaymentMethodVerticalLayoutInteractor.Companion.a((BaseSheetViewModel) payload, (PaymentMethodMetadata) secondArg, (CustomerStateHolder) thirdArg);
            case 14:
                return ManageScreenUIKt.d((androidx.compose.runtime.f1_2) payload, (ManageScreenInteractor) secondArg, (DisplayableSavedPaymentMethod) thirdArg);
            case 15:
                return StateFlowsKt.b((Function2) payload, (StateFlow) secondArg, (StateFlow) thirdArg);
            case 16:
                androidx.compose.runtime.K0_2 slotWriter = (androidx.compose.runtime.K0_2) secondArg;
                androidx.compose.runtime.b_2 anchor = (androidx.compose.runtime.b_2) payload;
                // With a non-null anchor, a is called with c(anchor) minus t before the scan; a
                // null anchor skips that step.
                if (anchor != null) {
                    slotWriter.a(slotWriter.c(anchor) - slotWriter.t);
                }
                // Entries are collected starting at t. The first entry's key, or null when none
                // was collected, selects the sources.
                List collected = groups.GroupScan.collect(slotWriter, null, slotWriter.t, null);
                entries.Item firstItem = (entries.Item) CollectionsKt.firstOrNull(collected);
                Integer key = firstItem != null ? firstItem.key : null;
                List sources = ((changes.GroupSources) thirdArg).sourcesFor(key);
                // When there is a key and the sources list is non-empty, the first source is
                // replaced by a new entry that carries only that key. For example, sources [s1,
                // s2] with key 7 become [Item(null, 7), s2].
                if (key != null && !sources.isEmpty()) {
                    entries.Item head = (entries.Item) CollectionsKt.first(sources);
                    List rest = CollectionsKt.drop(sources, 1);
                    head.getClass();
                    sources = CollectionsKt.plus(CollectionsKt.listOf(new entries.Item(null, key)), rest);
                }
                // Without a key, or with no sources, the sources are appended unchanged after the
                // collected entries.
                return CollectionsKt.plus(collected, sources);
            default:
                return StripeUIManager.a((StripeUIManager) payload, (com.facebook.react.bridge.f_2) secondArg, (Long) thirdArg);
        }
    }
}
