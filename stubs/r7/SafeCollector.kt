// Stand-in for kotlinx.coroutines' SafeCollector (r7.x_2), obfuscated: b is its collect context, whose w looks an element up by key.
package r7

class x_2(@JvmField val b: Context) { class Context(vararg elements: R6.g_2) { private val map = elements.associateBy { it.getKey() }; fun w(key: Any?): Any? = map[key] } }
