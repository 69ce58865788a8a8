// Stand-in for Compose's renamed font resolution types: weights, font lists, typeface caches and results.
package font

import android.graphics.Typeface
import androidx.compose.runtime.L0_2
import androidx.collection.LruCache
import sync.LockObject

/**
 * Holds font-resolution data without resolving fonts: Weight rejects values outside 1..1000, a
 * PendingResult is never cacheable, and the default factory calls Typeface.create with the weight,
 * italic only for style 1.
 */
data class Weight(@JvmField val value: Int) : Comparable<Weight> {
    init { require(value in 1..1000) { "Font weight can be in range [1, 1000]. Current value: $value" } }
    override fun compareTo(other: Weight) = value.compareTo(other.value)
    companion object { @JvmField val LOWER_THRESHOLD = Weight(400); @JvmField val UPPER_THRESHOLD = Weight(500) }
}

data class FontEntry(@JvmField val weight: Weight, @JvmField val style: Int = 0, @JvmField val name: String = "")
data class CacheKey(@JvmField val font: FontEntry)
class CachedResult(@JvmField val value: Any?)
data class TypefaceRequest(@JvmField val family: Any?, @JvmField val weight: Weight, @JvmField val style: Int, @JvmField val synthesis: Int = 1)

class FontListFamily(@JvmField val fonts: List<FontEntry>)
class DefaultFamily
class TypefaceHolder(@JvmField val typeface: Any?)
class LoadedFamily(@JvmField val typefaceHolder: TypefaceHolder)

interface TypefaceResult { fun isCacheable(): Boolean }
class ImmediateResult(@JvmField val value: Any?, private val cacheable: Boolean) : TypefaceResult { override fun isCacheable() = cacheable }
class PendingResult(@JvmField val loader: AsyncFontLoader) : TypefaceResult { override fun isCacheable() = false }

class AsyncTypefaceCache(@JvmField val resultCache: LruCache<Any, Any> = LruCache(16)) {
    @JvmField val permanentCache = HashMap<Any, Any>()
    @JvmField val lock = LockObject()
}
class FontListAdapter(@JvmField val asyncCache: AsyncTypefaceCache, @JvmField val scope: Any?)
fun interface PlatformFontLoader { fun loadBlocking(font: FontEntry): Any? }
open class PlatformTypefaceFactory { open fun create(weight: Weight, style: Int): Any? = Typeface.create(Typeface.DEFAULT, weight.value, style == 1) }
class PlatformFamilyAdapter(@JvmField val typefaces: Any? = PlatformTypefaceFactory())
class FontResolver(
    @JvmField val fontListAdapter: FontListAdapter, @JvmField val platformFontLoader: PlatformFontLoader,
    @JvmField val createDefaultTypeface: L0_2, @JvmField val platformFamilyAdapter: PlatformFamilyAdapter,
)

class AsyncFontLoader(
    @JvmField val fonts: List<*>, @JvmField val initial: Any?, @JvmField val request: TypefaceRequest,
    @JvmField val cache: AsyncTypefaceCache, @JvmField val onCompletion: (Any?) -> Any?, @JvmField val loader: PlatformFontLoader,
)
class AsyncLoadBlock(@JvmField val loader: AsyncFontLoader, @JvmField val completion: Any?)
