/*
 * Invokes t0_2 with different kinds against hand-built collaborators and checks results and
 * recorded calls: kind 0 on a recomposer, kind 1 on a FontResolver, kind 2 on a cache holder, and
 * kinds 23, 28 and 29 on payment objects recorded in Calls.last. The shared resolver loads
 * font-list entries through a loader that records each entry in loads and returns load's result.
 * It gives "default" through L0_2 when nothing loads, and sends other families to a platform
 * factory that records weight and style. Kind 1 is invoked with an identity callback, and resolve
 * unwraps the ImmediateResult it returns.
 */
package androidx.compose.runtime

import android.graphics.Typeface
import androidx.collection.LruCache
import com.stripe.android.ConfirmStripeIntentParamsFactory
import com.stripe.android.model.ConfirmPaymentIntentParams
import com.stripe.android.networking.StripeApiRepository
import com.stripe.android.paymentelement.confirmation.PaymentMethodConfirmationOption
import com.stripe.android.paymentelement.confirmation.intent.IntentFirstConfirmationInterceptor
import core.RequestOutcome
import font.AsyncTypefaceCache
import font.CacheKey
import font.DefaultFamily
import font.FontEntry
import font.FontListAdapter
import font.FontListFamily
import font.FontResolver
import font.ImmediateResult
import font.LoadedFamily
import font.PlatformFamilyAdapter
import font.PlatformFontLoader
import font.PlatformTypefaceFactory
import font.TypefaceHolder
import font.TypefaceRequest
import font.TypefaceResult
import font.Weight
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import recorder.Calls
import sync.LockObject
import java.util.concurrent.CancellationException

/** The jobs of t0_2, run as a host runs them, and the font rules selector 1 rests on. */
@RunWith(RobolectricTestRunner::class)
class T0_2Test {
    private val loads = ArrayList<FontEntry>()
    /**
     * Swapped per test; by default yields "tf:" plus the entry's name.
     */
    private var load: (FontEntry) -> Any? = { "tf:" + it.name }
    private val factoryCalls = ArrayList<Pair<Weight, Int>>()
    private val cache = AsyncTypefaceCache()
    private val resolver = FontResolver(
        FontListAdapter(cache, null),
        PlatformFontLoader { loads.add(it); load(it) },
        L0_2 { "default" },
        PlatformFamilyAdapter(object : PlatformTypefaceFactory() {
            override fun create(weight: Weight, style: Int): Any? = "platform".also { factoryCalls.add(weight to style) }
        }),
    )

    /**
     * The name records weight and style, so the winner can be read from the result, e.g. font(300,
     * 1) gives "tf:300/1".
     */
    private fun font(weight: Int, style: Int = 0) = FontEntry(Weight(weight), style, "$weight/$style")

    private fun resolve(family: Any?, weight: Int = 400, style: Int = 0) =
        (t0_2(1, resolver, TypefaceRequest(family, Weight(weight), style)).invoke({ value: Any? -> value }) as ImmediateResult).value

    private fun chosen(weight: Int, vararg fonts: FontEntry, style: Int = 0) = resolve(FontListFamily(fonts.toList()), weight, style)

    @Test
    fun recomposerShutdown() {
        val recomposer = A0_2()
        val cause = IllegalStateException("closed")
        val second = RuntimeException("second")
        // The assertions expect kind 0 to store cause in d, add the argument to its suppressed
        // list and move the state to ShutDown.
        assertEquals(Unit, t0_2(0, recomposer, cause).invoke(second))
        assertTrue(recomposer.d === cause && cause.suppressed.single() === second && recomposer.t.value == u0_2.ShutDown)
        val other = IllegalStateException()
        // A CancellationException is not added as suppressed.
        t0_2(0, recomposer, other).invoke(CancellationException())
        assertTrue(recomposer.d === other && other.suppressed.isEmpty())
        // A null cause leaves d null even after earlier calls set it.
        t0_2(0, recomposer, null).invoke(second)
        assertNull(recomposer.d)
    }

    @Test
    fun typefaceForAFontFamily() {
        // Of 300/0, 400/1 and 400/0, weight 400 with style 0 picks 400/0, passing over the entry
        // with style 1.
        val result = t0_2(1, resolver, TypefaceRequest(FontListFamily(listOf(font(300), font(400, 1), font(400))), Weight(400), 0)).invoke({ value: Any? -> value }) as TypefaceResult
        assertTrue(result.isCacheable())
        assertEquals("tf:400/0", (result as ImmediateResult).value)
        assertEquals(listOf("b_2.b0", 1, "tf:400/0", font(400), Weight(400), 0), Calls.last)
    }

    @Test
    fun typefaceResultCache() {
        val holder = androidx.recyclerview.widget.t0_2(17, LockObject(), LruCache<Any, Any>(16))
        val request = TypefaceRequest(null, Weight(400), 0)
        val kept = ImmediateResult("tf", true)
        t0_2(2, holder, request).invoke(kept)
        assertSame(kept, (holder.c as LruCache<Any, Any>)[request])
        // A result built with false is not stored, and the entry kept before is gone, leaving size
        // 0.
        assertEquals(Unit, t0_2(2, holder, request).invoke(ImmediateResult("tf", false)))
        assertEquals(0, (holder.c as LruCache<*, *>).size())
    }

    @Test
    fun forwardersPassTheCapturesAndArgumentInOrder() {
        val params = ConfirmPaymentIntentParams()
        val repository = StripeApiRepository()
        val outcome = RequestOutcome()
        // Each forwarder passes its two captures, then the argument, to one recorded call.
        t0_2(23, params, repository).invoke(outcome)
        assertEquals(listOf("StripeApiRepository.k", params, repository, outcome), Calls.last)
        val saved = PaymentMethodConfirmationOption.Saved()
        val interceptor = IntentFirstConfirmationInterceptor()
        val factory = ConfirmStripeIntentParamsFactory()
        t0_2(28, saved, interceptor).invoke(factory)
        assertEquals(listOf("IntentFirstConfirmationInterceptor.b", saved, interceptor, factory), Calls.last)
        val option = PaymentMethodConfirmationOption.New()
        t0_2(29, option, interceptor).invoke(factory)
        assertEquals(listOf("IntentFirstConfirmationInterceptor.a", option, interceptor, factory), Calls.last)
    }

    @Test
    fun weightBandsPreferTheirSideAndAnExactWeightWins() {
        // Below 400 the nearest lighter weight wins, so 200 takes 100 over 300 and 500; with
        // nothing lighter, the nearest heavier wins.
        assertEquals("tf:100/0", chosen(200, font(100), font(300), font(500)))
        assertEquals("tf:200/0", chosen(300, font(100), font(200)))
        assertEquals("tf:300/0", chosen(200, font(500), font(300)))
        // Above 500 the nearest heavier weight wins, 900 over 600; with nothing heavier, the
        // nearest lighter wins.
        assertEquals("tf:900/0", chosen(800, font(600), font(900)))
        assertEquals("tf:700/0", chosen(800, font(600), font(700)))
        assertEquals("tf:900/0", chosen(800, font(1000), font(900)))
        // 400 first looks upward to 500, so 450 beats the equally distant 350.
        assertEquals("tf:450/0", chosen(400, font(350), font(450)))
        assertEquals("tf:450/0", chosen(400, font(500), font(450)))
        // 450 finds nothing from 450 to 500, so the nearest lighter, 400, wins.
        assertEquals("tf:400/0", chosen(450, font(300), font(400)))
        // Nothing lies from 400 to 500, so the lighter 300 beats the heavier 600.
        assertEquals("tf:300/0", chosen(400, font(300), font(600)))
        assertEquals("tf:500/0", chosen(400, font(300), font(500)))
        // At 500 nothing matches exactly, so the lighter 450 comes before 600.
        assertEquals("tf:450/0", chosen(500, font(450), font(600)))
        // With nothing in the band and nothing lighter, the nearest heavier, 600, wins.
        assertEquals("tf:600/0", chosen(400, font(700), font(600)))
        assertEquals("tf:500/0", chosen(500, font(450), font(500), font(600)))
        assertEquals("tf:300/0", chosen(300, font(200), font(400), font(300)))
        // An empty family gives the fallback.
        assertEquals("default", chosen(400))
    }

    @Test
    fun styleIsMatchedPerFont() {
        assertEquals("tf:400/0", chosen(400, font(400, 1), font(400, 0)))
        assertEquals("tf:400/1", chosen(400, font(400, 0), font(400, 1), style = 1))
        // Style filters first: only 300/1 has style 1, so it wins over 300/0.
        assertEquals("tf:300/1", chosen(400, font(300, 0), font(300, 1), font(600, 0), style = 1))
        // With no entry of the requested style, weight alone decides: 450/0.
        assertEquals("tf:450/0", chosen(400, font(350, 0), font(450, 0), style = 1))
        assertEquals("tf:400/0", chosen(400, font(350, 0), font(400, 0), font(450, 0), style = 1))
        assertEquals("tf:300/0", chosen(300, font(200, 0), font(300, 0), style = 1))
    }

    @Test
    fun loadsAreCachedBoundedNullsIncludedFailuresNot() {
        val f = font(400)
        load = { throw RuntimeException("broken") }
        // A throwing load is not cached, and the fallback is returned.
        assertEquals("default", chosen(400, f))
        load = { null }
        assertEquals("default", chosen(400, f))
        assertEquals("default", chosen(400, f))
        assertEquals("default", chosen(400, f))
        // Two loads happen, the failure and the first null; later calls hit the cached null.
        assertTrue(loads.size == 2 && cache.permanentCache[CacheKey(f)] != null)
        val small = AsyncTypefaceCache(LruCache(1))
        val bounded = FontResolver(FontListAdapter(small, null), PlatformFontLoader { loads.add(it); it.name }, L0_2 { "default" }, PlatformFamilyAdapter())
        loads.clear()
        // A one-entry cache holds 100, then 200 evicts it, 200 hits, and 100 loads again.
        for (w in listOf(100, 200, 200, 100)) t0_2(1, bounded, TypefaceRequest(FontListFamily(listOf(font(w))), Weight(w), 0)).invoke({ value: Any? -> value })
        assertEquals(listOf(font(100), font(200), font(100)), loads)
    }

    @Test
    fun familiesThatAreNotFontLists() {
        // A null family goes to the platform factory with its weight and style, 700 and 1.
        assertEquals("platform", resolve(null, 700, 1))
        assertEquals("platform", resolve(DefaultFamily()))
        assertEquals(listOf(Weight(700) to 1, Weight(400) to 0), factoryCalls)
        assertSame(Typeface.MONOSPACE, resolve(LoadedFamily(TypefaceHolder(Typeface.MONOSPACE))))
        // Any other family object fails with this message.
        val e = runCatching { resolve("generic") }.exceptionOrNull()
        assertTrue(e is IllegalStateException && e.message == "Could not load font")
    }
}
