// Stand-in for Compose's obfuscated layout types (L0): layout coordinates and an alignment-line marker.
package L0

interface y_2
class b0_2 { companion object { @JvmField val a = b0_2() } }
