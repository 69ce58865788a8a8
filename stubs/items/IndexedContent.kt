// Stand-in for a lazy list's item content (items.IndexedContent): draws nothing, records the call.
package items

open class IndexedContent { fun render(index: Int, item: Any?, composer: Any?, changed: Int) = recorder.Calls.record("IndexedContent.render", this, index, item, composer, changed) }
