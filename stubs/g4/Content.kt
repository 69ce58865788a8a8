// Stand-in for an obfuscated Compose composable (g4.a_2.j): draws nothing, records the call.
package g4

object a_2 { @JvmStatic fun j(vararg args: Any?) = recorder.Calls.record("g4.a_2.j", *args) }
