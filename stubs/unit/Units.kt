// Stand-in for Compose's renamed units: layout direction and density.
package unit

enum class Direction { Ltr, Rtl }
class Density(@JvmField val density: Float, @JvmField val fontScale: Float)
