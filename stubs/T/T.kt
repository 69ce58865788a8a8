// Stand-in for Compose's obfuscated material composables (T): o_2.c and the menu content lambda j_2 draw nothing and record the call; l.a is an unset composable slot.
package T

import recorder.Calls

object o_2 { @JvmStatic fun c(vararg args: Any?) = Calls.record("T.o_2.c", *args) }
object l { @JvmField val a: k0.c_2? = null }
class j_2(@JvmField val modifier: Any?, @JvmField val colors: Any?, @JvmField val content: Any?, @JvmField val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?) = Calls.record("T.j_2", modifier, colors, content, composer, changed)
}
