// Stand-in for Compose's obfuscated Offset box (u0): a packed x/y float pair.
package u0

class b_2(@JvmField val a: Long)
