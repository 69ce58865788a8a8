// Stand-in for the renamed collection utilities: a least-recently-used cache bounded by entry count, and a hash map.
package containers

class BoundedCache(private val maxSize: Int) : LinkedHashMap<Any?, Any?>(16, 0.75f, true) {
    override fun removeEldestEntry(eldest: MutableMap.MutableEntry<Any?, Any?>?) = size > maxSize
}
class HashedMap : HashMap<Any?, Any?>()
