// Stand-in for Compose's renamed lazy list state: layout info, prefetch state and its prefetcher.
package lazylist

class ListLayoutInfo(@JvmField val childConstraints: Long)
class Prefetcher(@JvmField val scheduler: Any?)
class PrefetchState(@JvmField val b: Any?, @JvmField val c: Prefetcher?)
class ListState(@JvmField val layoutInfoState: Any?, @JvmField val prefetchState: PrefetchState, @JvmField val nestedPrefetch: Boolean)
