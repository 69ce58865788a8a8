// Stand-in for Compose's obfuscated material UI classes (I): the divider composable m_2.a (draws nothing, records the call) and two passed-through types.
package I

import recorder.Calls

object m_2 { @JvmStatic fun a(vararg args: Any?) = Calls.record("I.m_2.a", *args) }
open class W_2
open class q_2
