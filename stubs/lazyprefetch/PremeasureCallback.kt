// Stand-in for Compose's renamed lazy list premeasure callback: the index to prefetch and the layout info it reads.
package lazyprefetch

import lazylist.ListLayoutInfo

class PremeasureCallback(@JvmField val index: Int, @JvmField val layoutInfo: ListLayoutInfo)
