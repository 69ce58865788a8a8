// Stand-in for Compose's obfuscated callback holder (R): d is called with a g_2 event.
package R

open class g_2
class d_2(@JvmField val d: (g_2) -> Any?)
