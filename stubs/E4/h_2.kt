// Stand-in for an obfuscated Compose UI composable (E4.h_2.H): draws nothing, records the call.
package E4

import recorder.Calls

object h_2 { @JvmStatic fun H(vararg args: Any?) = Calls.record("E4.h_2.H", *args) }
