// Stand-in for an obfuscated Compose composable (C4.b_2.i): draws nothing, records the call.
package C4

object b_2 { @JvmStatic fun i(vararg args: Any?) = recorder.Calls.record("C4.b_2.i", *args) }
