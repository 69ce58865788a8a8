// Stand-in for kotlinx.serialization's enum serializer and descriptors under obfuscated names: v_2 EnumSerializer (values b, descriptor c), T_2 descriptor, u_2 EnumDescriptor (k adds an element), P_2 the builder lambda (builds nothing).
package B7

class v_2(@JvmField val b: Array<out Enum<*>>, @JvmField val c: T_2? = null)
open class T_2(@JvmField val a: String) { @JvmField val names = ArrayList<String>(); @JvmField val optional = ArrayList<Boolean>() }
class u_2(name: String, @JvmField val size: Int) : T_2(name) { fun k(name: String, isOptional: Boolean) { names.add(name); optional.add(isOptional) } }
class P_2(@JvmField val a: Int, @JvmField val b: v_2) : (Any?) -> Any? { override fun invoke(builder: Any?): Any? = Unit }
