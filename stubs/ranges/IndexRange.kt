// Stand-in for Compose's lazy index range under a renamed package, passed through only.
package ranges

open class IndexRange
