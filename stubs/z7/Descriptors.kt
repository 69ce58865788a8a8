// Stand-in for the serialization library's descriptor API (z7): descriptor, kinds, descriptor builder.
package z7

interface h_2 { fun e(): Any?; fun f(): Int; fun g(i: Int): String; fun h(i: Int): List<Any?> }
enum class k_2 { a, b, c }
enum class m_2 { a, b, c, d, e }
object j_2 {
    /**
     * The builder is never run, so the descriptor gets no elements, unlike kotlinx.serialization's
     * buildSerialDescriptor.
     */
    @JvmStatic fun b(name: String, kind: m_2, params: Array<h_2>, builder: Any?): h_2 {
        recorder.Calls.record("z7.j_2.b", name, kind, params, builder)
        return object : h_2 { override fun e() = kind; override fun f() = 0; override fun g(i: Int) = throw IndexOutOfBoundsException("$i"); override fun h(i: Int) = throw IndexOutOfBoundsException("$i"); override fun toString() = name }
    }
}
