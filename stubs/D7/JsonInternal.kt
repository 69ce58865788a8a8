// Stand-in for the serialization library's Json internals (D7): naming-strategy lookup (none configured) and the Json exception.
package D7

object n_2 { @JvmStatic fun m(json: C7.c_2, descriptor: z7.h_2): Any? = null }
class m_2(message: String) : IllegalArgumentException(message)
