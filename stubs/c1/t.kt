// Stand-in for Compose's obfuscated TextStyle (c1.t) and its default instance y (held only).
package c1

class t { companion object { @JvmField val y = t() } }
