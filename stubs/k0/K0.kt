// Stand-in for Compose's composable lambdas under obfuscated names: c_2 (key a, body b, tracked c; invoked with its body's arguments), h_2.d (remembered lambda), i_2 (release bookkeeping).
package k0

@Suppress("UNCHECKED_CAST")
class c_2(@JvmField val a: Int, @JvmField var b: Any?, @JvmField val c: Boolean) :
    () -> Any?, (Any?) -> Any?, (Any?, Any?) -> Any?, (Any?, Any?, Any?) -> Any? {
    override fun invoke(): Any? = (b as () -> Any?)()
    override fun invoke(p1: Any?): Any? = (b as (Any?) -> Any?)(p1)
    override fun invoke(p1: Any?, p2: Any?): Any? = (b as (Any?, Any?) -> Any?)(p1, p2)
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = (b as (Any?, Any?, Any?) -> Any?)(p1, p2, p3)
    fun c(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? = (b as (Any?, Any?, Any?, Any?) -> Any?)(p1, p2, p3, p4)
}

/**
 * Ignores composer and builds a new lambda on every call, whereas Compose remembers one in the
 * composition and updates its body.
 */
object h_2 { @JvmStatic fun d(key: Int, body: Any?, composer: Any?) = c_2(key, body, true) }

class i_2 {
    @JvmField var h: y.I_2? = null
    @JvmField val f = Log()
    @JvmField val released = ArrayList<Any?>()
    fun e(node: Any?) { released.add(node) }
    class Log : ArrayList<Any?>() { fun c(value: Any?) { add(value) } }
}
