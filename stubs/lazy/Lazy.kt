// Stand-in for Compose's lazy-layout types under a renamed package: state, content, host (its scroll position's nearest range) and the built item layout.
package lazy

open class LazyState
open class Content
class ScrollPosition(@JvmField var nearestRange: Any?)
open class Host(@JvmField val scrollPosition: ScrollPosition)
class Layout(@JvmField val host: Host, @JvmField val state: LazyState, @JvmField val content: Content?, @JvmField val keyIndexMap: Any?)
