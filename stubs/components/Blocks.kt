// Stand-in for Compose text and field composables under a renamed package: they draw nothing and record the call.
package components

import recorder.Calls

object TextBlocks { @JvmStatic fun render(vararg args: Any?) = Calls.record("TextBlocks.render", *args) }
object FieldBlocks { @JvmStatic fun render(vararg args: Any?) = Calls.record("FieldBlocks.render", *args) }
