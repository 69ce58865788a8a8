/*
 * Implements a single function object whose integer selector picks the behaviour of each call,
 * using two values captured at construction and the call argument as the three inputs. Selector 0
 * completes a shutdown under a lock. Selector 1 resolves a typeface request by matching weight and
 * style against a font list, with a cache in front of blocking loads. Selector 2 keeps an LRU
 * cache of typeface results in step with whether each result is cacheable. Every other selector
 * casts its three inputs and forwards them to one static helper, returning that helper's result,
 * so each selector must be paired with captured values of the types its case casts to.
 */
package androidx.compose.runtime

import android.content.Context
import android.graphics.Typeface
import android.os.Parcelable
import androidx.collection.LruCache
import com.reactnativestripesdk.PaymentSheetManagerKt
import com.stripe.android.ConfirmStripeIntentParamsFactory
import com.stripe.android.customersheet.CustomerEphemeralKey
import com.stripe.android.customersheet.injection.StripeCustomerAdapterModule
import com.stripe.android.financialconnections.FinancialConnectionsSheetState
import com.stripe.android.financialconnections.FinancialConnectionsSheetViewModel
import com.stripe.android.financialconnections.di.FinancialConnectionsSheetNativeComponent
import com.stripe.android.financialconnections.domain.ConfirmVerification
import com.stripe.android.financialconnections.features.common.SharedPartnerAuthKt
import com.stripe.android.financialconnections.features.common.VerificationSectionKt
import com.stripe.android.financialconnections.features.consent.ui.ConsentLogoHeaderKt
import com.stripe.android.financialconnections.features.partnerauth.PartnerAuthViewModel
import com.stripe.android.financialconnections.launcher.FinancialConnectionsSheetActivityResult
import com.stripe.android.financialconnections.lite.FinancialConnectionsLiteViewModel
import com.stripe.android.financialconnections.lite.network.FinancialConnectionsLiteRequestExecutor
import com.stripe.android.financialconnections.model.FinancialConnectionsSessionManifest
import com.stripe.android.financialconnections.model.OauthPrepane
import com.stripe.android.financialconnections.model.SynchronizeSessionResponse
import com.stripe.android.financialconnections.network.FinancialConnectionsRequestExecutor
import com.stripe.android.googlepaylauncher.GooglePayEnvironment
import com.stripe.android.googlepaylauncher.GooglePayLauncher
import com.stripe.android.googlepaylauncher.GooglePayLauncherKt
import com.stripe.android.link.LinkControllerInteractor
import com.stripe.android.link.LinkLaunchMode
import com.stripe.android.link.injection.LinkComponent
import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata
import com.stripe.android.model.ConfirmPaymentIntentParams
import com.stripe.android.model.ConfirmSetupIntentParams
import com.stripe.android.model.ConfirmationTokenParams
import com.stripe.android.model.PaymentMethodCreateParams
import com.stripe.android.model.PaymentMethodUpdateParams
import com.stripe.android.model.SourceParams
import com.stripe.android.model.TokenParams
import com.stripe.android.networking.PaymentAnalyticsEvent
import com.stripe.android.networking.StripeApiRepository
import com.stripe.android.paymentelement.confirmation.ConfirmationHandler
import com.stripe.android.paymentelement.confirmation.ConfirmationMediator
import com.stripe.android.paymentelement.confirmation.PaymentMethodConfirmationOption
import com.stripe.android.paymentelement.confirmation.cvc.CvcRecollectionConfirmationDefinition
import com.stripe.android.paymentelement.confirmation.intent.IntentFirstConfirmationInterceptor
import com.stripe.android.paymentsheet.paymentdatacollection.cvcrecollection.CvcRecollectionData
import com.stripe.android.paymentsheet.paymentdatacollection.cvcrecollection.CvcRecollectionLauncher
import contexts.ExecutionContext
import core.RequestOutcome
import coroutines.Builders
import drawing.DrawContext
import fields.InputController
import font.AsyncFontLoader
import font.AsyncLoadBlock
import font.CacheKey
import font.CachedResult
import font.DefaultFamily
import font.FontEntry
import font.FontListFamily
import font.FontResolver
import font.ImmediateResult
import font.LoadedFamily
import font.PendingResult
import font.PlatformTypefaceFactory
import font.TypefaceRequest
import font.TypefaceResult
import font.Weight
import graphics.ImageSource
import layout.LayoutState
import serial.ResponseDeserializer
import sync.LockObject
import ui.ContentScope
import viewmodel.Extras
import java.util.concurrent.CancellationException

/**
 * Values 0 to 28 each have their own case, and any other selector, including a negative one, runs
 * the final else case. The captured values are cast only when invoke runs, so a mismatched
 * selector and captures fails then with a ClassCastException, not at construction.
 */
class t0_2(
    val selector: Int,
    val capturedFirst: Any?,
    val capturedSecond: Any?,
) : (Any?) -> Any? {
    /**
     * The result is Unit for selectors 0 and 2, a typeface result for selector 1, and whatever the
     * forwarded helper returns for all others.
     */
    override fun invoke(arg: Any?): Any? {
        when (this.selector) {
            0 -> {
                // Here capturedSecond is the pending cause, and arg is a throwable that is folded
                // into it before it is stored.
                val recomposer = this.capturedFirst as A0_2
                val cause = this.capturedSecond as Throwable?
                val throwable = arg as Throwable?
                synchronized(recomposer.b) {
                    // A CancellationException arg is never attached. With a null cause there is
                    // nothing to attach to, and the arg is dropped.
                    if (cause != null && throwable != null && throwable !is CancellationException) {
                        // This runs inside the lock before the store, so the cause already holds
                        // the suppressed throwable when other code reads recomposer.d.
                        cause.addSuppressed(throwable)
                    }

                    // cause is stored even when null. The state change to ShutDown follows in the
                    // same synchronized block, so other code synchronized on recomposer.b sees both
                    // changes or neither.
                    recomposer.d = cause
                    // Both the store and this state change are inside the lock on recomposer.b,
                    // after any addSuppressed call.
                    recomposer.t.updateState(null, u0_2.ShutDown)
                }

                // Selector 0 yields only Unit. Its effect is the shared state it changed.
                return Unit
            }

            1 -> {
                // The resolver supplies the list adapter, the platform loader and the
                // default-typeface factory, and they are read once up front.
                val resolver = this.capturedFirst as FontResolver
                val request = this.capturedSecond as TypefaceRequest
                // The callback reaches only the AsyncFontLoader built further down. The
                // synchronous path never calls it.
                val onAsyncCompletion = arg as (Any?) -> Any?
                val listAdapter = resolver.fontListAdapter
                val platformLoader = resolver.platformFontLoader
                // The default factory is called in three places: when a load throws, when a load
                // or cached result is null, and when no font in the list matches.
                val createDefaultTypeface: L0_2 = resolver.createDefaultTypeface
                val family = request.family
                var result: Any?
                if (family !is FontListFamily) {
                    result = null
                } else {
                    var fonts: List<*> = family.fonts
                    val weight = request.weight
                    val style = request.style
                    // When an exact weight and style pair exists, every fallback pass is skipped
                    // and the first such font in list order is used.
                    var matching = ArrayList<FontEntry>(fonts.size)
                    for (index in 0 until fonts.size) {
                        val font = fonts[index] as FontEntry
                        // The exact pass keeps fonts of the requested weight and style.
                        if (font.weight == weight && font.style == style) {
                            matching.add(font)
                        }
                    }

                    // For an empty family list, every pass below finds nothing, matching stays
                    // empty, and the default typeface is returned.
                    if (matching.isEmpty()) {
                        val styleMatches = ArrayList<FontEntry>(fonts.size)
                        for (index in 0 until fonts.size) {
                            val font = fonts[index] as FontEntry
                            // Fonts of the requested style are kept. When none has it, fonts is
                            // left as the family list.
                            if (font.style == style) {
                                styleMatches.add(font)
                            }
                        }

                        if (styleMatches.isNotEmpty()) {
                            fonts = styleMatches
                        }

                        // The three branches that follow split on two Weight thresholds, and each
                        // one picks a single target weight. All fonts of that weight are then
                        // collected, and only the first is used.
                        val requested = weight.value
                        if (weight.compareTo(Weight.LOWER_THRESHOLD) < 0) {
                            // Light request: closest lighter weight first, else closest heavier one
                            var lighter: Weight? = null
                            var heavier: Weight? = null
                            for (index in 0 until fonts.size) {
                                val candidate = (fonts[index] as FontEntry).weight
                                val candidateValue = candidate.value
                                // Candidates below the request keep the largest value seen, and
                                // candidates above it keep the smallest, so each side holds the
                                // nearest weight.
                                if (candidateValue.compareTo(requested) < 0) {
                                    if (lighter == null || candidateValue.compareTo(lighter.value) > 0) {
                                        lighter = candidate
                                    }
                                } else {
                                    // Reaching this point means the values are equal, an exact
                                    // weight match, so both sides take it and the scan stops.
                                    if (candidateValue.compareTo(requested) <= 0) {
                                        lighter = candidate
                                        heavier = lighter
                                        break
                                    }
                                    if (heavier == null || candidateValue.compareTo(heavier.value) < 0) {
                                        heavier = candidate
                                    }
                                }
                            }

                            // If a 200 request takes this branch with fonts at 300 and 100, the
                            // scan gives 100 as lighter and 300 as heavier, and 100 wins. With
                            // fonts at 300 and 500 only, lighter stays null and 300 is used.
                            if (lighter == null) {
                                lighter = heavier
                            }

                            // Weight equality decides membership, so several fonts sharing the
                            // chosen weight are all kept in list order.
                            matching = ArrayList(fonts.size)
                            for (index in 0 until fonts.size) {
                                val font = fonts[index] as FontEntry
                                if (font.weight == lighter) {
                                    matching.add(font)
                                }
                            }
                        } else {
                            val upperThreshold = Weight.UPPER_THRESHOLD
                            if (weight.compareTo(upperThreshold) > 0) {
                                // Heavy request: closest heavier weight first, else closest lighter one
                                var lighter: Weight? = null
                                var heavier: Weight? = null
                                for (index in 0 until fonts.size) {
                                    val candidate = (fonts[index] as FontEntry).weight
                                    val candidateValue = candidate.value
                                    // The scan is the same as in the light branch. Only the choice
                                    // after the loop differs.
                                    if (candidateValue.compareTo(requested) < 0) {
                                        if (lighter == null || candidateValue.compareTo(lighter.value) > 0) {
                                            lighter = candidate
                                        }
                                    } else {
                                        if (candidateValue.compareTo(requested) <= 0) {
                                            lighter = candidate
                                            heavier = lighter
                                            break
                                        }
                                        if (heavier == null || candidateValue.compareTo(heavier.value) < 0) {
                                            heavier = candidate
                                        }
                                    }
                                }

                                // This branch prefers heavier. An 800 request with fonts at 700
                                // and 900 picks 900, while fonts at 600 and 700 leave heavier null
                                // and pick 700.
                                if (heavier != null) {
                                    lighter = heavier
                                }

                                matching = ArrayList(fonts.size)
                                for (index in 0 until fonts.size) {
                                    val font = fonts[index] as FontEntry
                                    // Here lighter holds the chosen weight, whether that came from
                                    // the heavier or the lighter side.
                                    if (font.weight == lighter) {
                                        matching.add(font)
                                    }
                                }
                            } else {
                                // Medium request: search up to the upper threshold first
                                var lighter: Weight? = null
                                var heavier: Weight? = null
                                for (index in 0 until fonts.size) {
                                    val candidate = (fonts[index] as FontEntry).weight
                                    // Only candidates at or below UPPER_THRESHOLD take part here.
                                    // Heavier ones are left for the second pass.
                                    if (candidate.value.compareTo(upperThreshold.value) <= 0) {
                                        val candidateValue = candidate.value
                                        if (candidateValue.compareTo(requested) < 0) {
                                            if (lighter == null || candidateValue.compareTo(lighter.value) > 0) {
                                                lighter = candidate
                                            }
                                        } else {
                                            if (candidateValue.compareTo(requested) <= 0) {
                                                lighter = candidate
                                                heavier = lighter
                                                break
                                            }
                                            if (heavier == null || candidateValue.compareTo(heavier.value) < 0) {
                                                heavier = candidate
                                            }
                                        }
                                    }
                                }

                                // Among the eligible weights, the nearest heavier one up to the
                                // threshold wins, and the nearest lighter one is used only when
                                // none is heavier.
                                if (heavier != null) {
                                    lighter = heavier
                                }

                                matching = ArrayList(fonts.size)
                                for (index in 0 until fonts.size) {
                                    val font = fonts[index] as FontEntry
                                    if (font.weight == lighter) {
                                        matching.add(font)
                                    }
                                }

                                // This second pass runs only when no font weighs at or below
                                // UPPER_THRESHOLD, because otherwise the first pass always picks a
                                // weight.
                                if (matching.isEmpty()) {
                                    // Nothing at or below the threshold: search from the threshold upwards
                                    val lowerBound: Weight? = Weight.UPPER_THRESHOLD
                                    var below: Weight? = null
                                    var above: Weight? = null
                                    for (index in 0 until fonts.size) {
                                        val candidate = (fonts[index] as FontEntry).weight
                                        // A medium request never exceeds UPPER_THRESHOLD, so every
                                        // candidate here is at or above the request, and the pass
                                        // settles on the lightest weight at or above the
                                        // threshold.
                                        if (lowerBound == null || candidate.value.compareTo(lowerBound.value) >= 0) {
                                            val candidateValue = candidate.value
                                            if (candidateValue.compareTo(requested) < 0) {
                                                if (below == null || candidateValue.compareTo(below.value) > 0) {
                                                    below = candidate
                                                }
                                            } else {
                                                if (candidateValue.compareTo(requested) <= 0) {
                                                    below = candidate
                                                    above = below
                                                    break
                                                }
                                                if (above == null || candidateValue.compareTo(above.value) < 0) {
                                                    above = candidate
                                                }
                                            }
                                        }
                                    }

                                    // The lighter side can be set only on an exact match, so the
                                    // result here comes from the heavier side or an equal weight.
                                    if (above != null) {
                                        below = above
                                    }

                                    matching = ArrayList(fonts.size)
                                    for (index in 0 until fonts.size) {
                                        val font = fonts[index] as FontEntry
                                        if (font.weight == below) {
                                            matching.add(font)
                                        }
                                    }
                                }
                            }
                        }
                    }

                    // Only matching[0] is loaded. Any further fonts of the same weight are never
                    // tried, even if that load fails.
                    val asyncCache = listAdapter.asyncCache
                    val pair: Pair<List<*>?, Any?>
                    if (matching.size > 0) {
                        val font = matching[0]
                        // The lookup takes the lock only long enough to read the caches. The lock
                        // is not held during the blocking load below.
                        val cached: CachedResult? = synchronized(asyncCache.lock) {
                            val key = CacheKey(font)
                            var found = asyncCache.resultCache.get(key) as CachedResult?
                            if (found == null) {
                                // An entry in permanentCache holds a null value, so a font that
                                // once loaded as null goes straight to the default typeface
                                // without another load.
                                found = asyncCache.permanentCache.get(key) as CachedResult?
                            }
                            found
                        }

                        var loaded: Any?
                        if (cached != null) {
                            loaded = cached.value
                        } else {
                            var failed = false
                            try {
                                // This blocking call runs on the thread that invoked selector 1.
                                loaded = platformLoader.loadBlocking(font)
                            } catch (e: Exception) {
                                // A load that throws is replaced by the default typeface for this
                                // request only. Nothing is cached, so a later request loads again.
                                loaded = createDefaultTypeface.invoke(request)
                                failed = true
                            }

                            val key = CacheKey(font)
                            // Storing takes the lock again. Non-null typefaces go to resultCache,
                            // and null results are recorded in permanentCache.
                            if (!failed) synchronized(asyncCache.lock) {
                                if (loaded == null) {
                                    asyncCache.permanentCache.set(key, CachedResult(null))
                                } else {
                                    asyncCache.resultCache.put(key, CachedResult(loaded))
                                }
                            }
                        }

                        // A null from the cache or the loader falls back to the default typeface,
                        // so the typeface passed on is never the null load result.
                        val typeface = if (loaded == null) createDefaultTypeface.invoke(request) else loaded
                        // The request's synthesis flag, the chosen typeface, the matched font and
                        // the requested weight and style go to b_2.b0, and its return value
                        // becomes the immediate part of the pair.
                        pair = Pair(null, com.facebook.imagepipeline.nativecode.b_2.b0(
                            request.synthesis,
                            typeface,
                            font,
                            request.weight,
                            request.style
                        ))
                    } else {
                        // The default typeface is used when no font in the list survives matching,
                        // which includes the empty-list case.
                        pair = Pair(null, createDefaultTypeface.invoke(request))
                    }

                    val pendingFonts = pair.first
                    val immediate = pair.second
                    // A null pending list means everything was settled synchronously, and the
                    // result is an ImmediateResult with the flag set to true.
                    if (pendingFonts == null) {
                        result = ImmediateResult(immediate, true)
                    } else {
                        // The loader receives the pending fonts, the immediate fallback, the
                        // request, the shared async cache, the completion callback and the
                        // platform loader. The caller gets a PendingResult wrapping the loader
                        // while it runs on the adapter's scope.
                        val loader = AsyncFontLoader(
                            pendingFonts,
                            immediate,
                            request,
                            listAdapter.asyncCache,
                            onAsyncCompletion,
                            platformLoader
                        )
                        Builders.launchWith(listAdapter.scope, null, AsyncLoadBlock(loader, null), 1)
                        result = PendingResult(loader)
                    }
                }

                // This fallback handles only families that are not font lists, because a font-list
                // family always assigns result above.
                if (result == null) {
                    val platformAdapter = resolver.platformFamilyAdapter
                    val requestedFamily = request.family
                    val immediateResult: ImmediateResult?
                    if (requestedFamily != null && requestedFamily !is DefaultFamily) {
                        immediateResult = if (requestedFamily !is LoadedFamily) {
                            null
                        } else {
                            // A LoadedFamily returns its held typeface as is, without any weight
                            // or style matching.
                            ImmediateResult(requestedFamily.typefaceHolder.typeface as Typeface, true)
                        }
                    } else {
                        val typeface = (platformAdapter.typefaces as PlatformTypefaceFactory)
                            .create(request.weight, request.style)
                        immediateResult = ImmediateResult(typeface, true)
                    }

                    if (immediateResult == null) {
                        // Any other family type reaches this point and throws, so callers must
                        // pass a null, default, loaded or font-list family.
                        throw IllegalStateException("Could not load font")
                    }
                    result = immediateResult
                }

                return result
            }

            2 -> {
                val holder = this.capturedFirst as androidx.recyclerview.widget.t0_2
                val request = this.capturedSecond as TypefaceRequest
                val result = arg as TypefaceResult
                // The put and the remove happen under the holder's lock, so they cannot interleave
                // with other code that locks holder.b and reads the cache.
                synchronized(holder.b as LockObject) {
                    // A result that is not cacheable removes any earlier entry for the same
                    // request, so a stale cached typeface is not returned later.
                    if (result.isCacheable()) {
                        (holder.c as LruCache<Any, Any>).put(request, result)
                    } else {
                        (holder.c as LruCache<Any, Any>).remove(request)
                    }
                }

                // Selector 2 returns Unit. Its only effect is on the cache in holder.c.
                return Unit
            }

            3 -> {
                val reactContext = this.capturedFirst as com.facebook.react.bridge.k_2
                val signingSettings = this.capturedSecond as LinkedHashMap<String?, String?>
                // The captured context and settings map become the first two arguments of the call
                // below, and the string argument becomes the third.
                val options = arg as String
                return PaymentSheetManagerKt.a(reactContext, signingSettings, options)
            }

            4 -> {
                val context = this.capturedFirst as Context
                val settings = this.capturedSecond as ExecutionContext
                val customerComponent = arg as CustomerEphemeralKey
                // The helper's return value is passed back to the caller unchanged.
                return StripeCustomerAdapterModule.a(context, settings, customerComponent)
            }

            5 -> {
                val manifest = this.capturedFirst as FinancialConnectionsSessionManifest
                val synchronizeResponse = this.capturedSecond as SynchronizeSessionResponse
                val state = arg as FinancialConnectionsSheetState
                // The captured manifest and sync response come first, and the state passed at call
                // time is last.
                return FinancialConnectionsSheetViewModel.g(
                    manifest,
                    synchronizeResponse,
                    state
                )
            }

            6 -> {
                val activityResult = this.capturedFirst as FinancialConnectionsSheetActivityResult
                // The captured Int may be null. It is passed through without any check.
                val activeAuthSession = this.capturedSecond as Int?
                val synchronizeState = arg as FinancialConnectionsSheetState
                return FinancialConnectionsSheetViewModel.c(
                    activityResult,
                    activeAuthSession,
                    synchronizeState
                )
            }

            7 -> {
                val prepane = this.capturedFirst as OauthPrepane
                val callback = this.capturedSecond as (Any?) -> Any?
                val scope = arg as ContentScope
                // The callback captured at construction is handed on without being called here.
                return SharedPartnerAuthKt.q(prepane, callback, scope)
            }

            8 -> {
                val controller = this.capturedFirst as InputController
                val error = this.capturedSecond as ConfirmVerification.OTPError
                val text = arg as String
                // The text argument arrives at call time, while the controller and error are fixed
                // when the object is built.
                return VerificationSectionKt.a(controller, error, text)
            }

            9 -> {
                val state = this.capturedFirst as LayoutState
                val image = this.capturedSecond as ImageSource
                val drawContext = arg as DrawContext
                // The draw context is the only input that changes from call to call. State and
                // image are captured.
                return ConsentLogoHeaderKt.a(state, image, drawContext)
            }

            10 -> {
                val component = this.capturedFirst as FinancialConnectionsSheetNativeComponent
                val args = this.capturedSecond as PartnerAuthViewModel.Args
                val extras = arg as Extras
                // The extras supplied at call time reach the helper together with the captured
                // component and arguments.
                return PartnerAuthViewModel.a(component, args, extras)
            }

            11 -> {
                val text = this.capturedFirst as String
                val viewModel = this.capturedSecond as FinancialConnectionsLiteViewModel
                val state = arg as FinancialConnectionsLiteViewModel.State
                // Here the captured string comes first and the view model second, ahead of the
                // state argument.
                return FinancialConnectionsLiteViewModel.a(text, viewModel, state)
            }

            12 -> {
                val executor = this.capturedFirst as FinancialConnectionsLiteRequestExecutor
                val deserializer = this.capturedSecond as ResponseDeserializer
                val sessionId = arg as String
                // The session id arrives as the call argument. The executor and deserializer are
                // captured.
                return FinancialConnectionsLiteRequestExecutor.a(executor, deserializer, sessionId)
            }

            13 -> {
                val requestExecutor = this.capturedFirst as FinancialConnectionsRequestExecutor
                val deserializer = this.capturedSecond as ResponseDeserializer
                val text = arg as String
                // The call mirrors selector 12, with a different executor type and helper.
                return FinancialConnectionsRequestExecutor.b(requestExecutor, deserializer, text)
            }

            14 -> {
                val content = this.capturedFirst as androidx.fragment.app.I_2
                val config = this.capturedSecond as GooglePayLauncher.Config
                val environment = arg as GooglePayEnvironment
                // The environment is chosen at call time, and the captured content and config are
                // fixed.
                return GooglePayLauncher.c(content, config, environment)
            }

            15 -> {
                val config = this.capturedFirst as GooglePayLauncher.Config
                val context = this.capturedSecond as Context
                val environment = arg as GooglePayEnvironment
                // The argument order here puts config before context, which differs from selector
                // 14.
                return GooglePayLauncherKt.a(config, context, environment)
            }

            16 -> {
                val component = this.capturedFirst as LinkComponent
                val metadata = this.capturedSecond as PaymentMethodMetadata
                val state = arg as LinkControllerInteractor.State
                // The state from the call is the last argument, after the captured component and
                // metadata.
                return LinkControllerInteractor.d(component, metadata, state)
            }

            17 -> {
                val text = this.capturedFirst as String
                val launchMode = this.capturedSecond as LinkLaunchMode
                val state = arg as LinkControllerInteractor.State
                // The captured string and launch mode come first, and the current state is the
                // last argument.
                return LinkControllerInteractor.m(text, launchMode, state)
            }

            18 -> {
                val repository = this.capturedFirst as StripeApiRepository
                val params =
                    this.capturedSecond as PaymentMethodCreateParams
                val outcome = arg as RequestOutcome
                // Selectors 18 to 22 and 24 pass the repository first and the parameters second,
                // followed by the RequestOutcome argument.
                return StripeApiRepository.P(
                    repository,
                    params,
                    outcome
                )
            }

            19 -> {
                val repository = this.capturedFirst as StripeApiRepository
                val params =
                    this.capturedSecond as PaymentMethodUpdateParams
                val outcome = arg as RequestOutcome
                // This has the same shape as selector 18, with update parameters and helper n.
                return StripeApiRepository.n(
                    repository,
                    params,
                    outcome
                )
            }

            20 -> {
                val repository = this.capturedFirst as StripeApiRepository
                val params =
                    this.capturedSecond as ConfirmationTokenParams
                val outcome = arg as RequestOutcome
                // Confirmation-token parameters go to helper J in repository, parameters, outcome
                // order.
                return StripeApiRepository.J(
                    repository,
                    params,
                    outcome
                )
            }

            21 -> {
                val repository = this.capturedFirst as StripeApiRepository
                val params =
                    this.capturedSecond as SourceParams
                val outcome = arg as RequestOutcome
                // Source parameters go to helper O in the same order.
                return StripeApiRepository.O(
                    repository,
                    params,
                    outcome
                )
            }

            22 -> {
                val repository = this.capturedFirst as StripeApiRepository
                val params =
                    this.capturedSecond as ConfirmSetupIntentParams
                val outcome = arg as RequestOutcome
                // Setup-intent confirmation parameters go to helper M.
                return StripeApiRepository.M(
                    repository,
                    params,
                    outcome
                )
            }

            23 -> {
                val params = this.capturedFirst as ConfirmPaymentIntentParams
                val repository =
                    this.capturedSecond as StripeApiRepository
                val outcome = arg as RequestOutcome
                // This case captures the parameters first and the repository second, and passes
                // them to k in that swapped order.
                return StripeApiRepository.k(
                    params,
                    repository,
                    outcome
                )
            }

            24 -> {
                val repository = this.capturedFirst as StripeApiRepository
                val params =
                    this.capturedSecond as TokenParams
                val outcome = arg as RequestOutcome
                return StripeApiRepository.I(
                    repository,
                    params,
                    outcome
                )
            }

            25 -> {
                val event = this.capturedFirst as PaymentAnalyticsEvent
                val repository =
                    this.capturedSecond as StripeApiRepository
                val outcome = arg as RequestOutcome
                // Like selector 23, the captured event comes first and the repository second.
                return StripeApiRepository.v(
                    event,
                    repository,
                    outcome
                )
            }

            26 -> {
                val mediator = this.capturedFirst as ConfirmationMediator
                val routeActionProvider = this.capturedSecond as (Any?) -> Any?
                val arguments = arg as Parcelable
                // The captured provider function is handed on to the helper, and the Parcelable
                // argument is passed last.
                return ConfirmationMediator.b(mediator, routeActionProvider, arguments)
            }

            27 -> {
                val launcher = this.capturedFirst as CvcRecollectionLauncher
                val args = this.capturedSecond as ConfirmationHandler.Args
                val data = arg as CvcRecollectionData
                // The launcher and handler arguments are captured, and the recollection data
                // arrives at call time.
                return CvcRecollectionConfirmationDefinition.a(launcher, args, data)
            }

            28 -> {
                val option = this.capturedFirst as PaymentMethodConfirmationOption.Saved
                val interceptor = this.capturedSecond as IntentFirstConfirmationInterceptor
                val paramsFactory = arg as ConfirmStripeIntentParamsFactory
                // Saved options use helper b. The factory argument is supplied at call time.
                return IntentFirstConfirmationInterceptor.b(option, interceptor, paramsFactory)
            }

            else -> {
                // Any selector other than 0 to 28 reaches this case, which requires a New option.
                // Any other capture fails this cast.
                val option = this.capturedFirst as PaymentMethodConfirmationOption.New
                val interceptor = this.capturedSecond as IntentFirstConfirmationInterceptor
                val paramsFactory = arg as ConfirmStripeIntentParamsFactory
                // New options use helper a, with the same argument order as the saved-option case.
                return IntentFirstConfirmationInterceptor.a(option, interceptor, paramsFactory)
            }
        }
    }
}
