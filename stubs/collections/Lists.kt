// Stand-in for Kotlin's collection helpers under a renamed package (hands on to the stdlib).
package collections

object Lists {
    @JvmStatic fun firstOrNull(list: List<*>): Any? = list.firstOrNull()
    @JvmStatic fun first(list: List<*>): Any? = list.first()
    @JvmStatic fun drop(n: Int, list: List<*>): List<*> = list.drop(n)
    @JvmStatic fun plus(a: List<*>, b: List<*>): List<*> = a + b
}
object Defaults : Map<Any?, Int> by emptyMap()
