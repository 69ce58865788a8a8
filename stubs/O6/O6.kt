// Stand-in for the stdlib's kotlin.collections under obfuscated names: m_2.J0 single, m_2.G0 plus, k_2.i0 listOf(array).
package O6

object m_2 {
    @JvmStatic fun <T> J0(list: List<T>): T = list.single()
    @JvmStatic fun <T> G0(collection: Collection<T>, elements: Iterable<T>): List<T> = collection + elements
}

object k_2 { @JvmStatic fun <T> i0(elements: Array<out T>): List<T> = elements.asList() }
