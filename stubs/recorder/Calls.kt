// Shared recorder: plain stand-ins keep the arguments of their last call here for tests.
package recorder

object Calls { @JvmField var last: List<Any?> = emptyList(); @JvmStatic fun record(name: String, vararg args: Any?) { last = listOf(name, *args) } }
