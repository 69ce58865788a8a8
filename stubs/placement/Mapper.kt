// Stand-in for a Compose placement block under a renamed package: the placeable it places and its kind.
package placement

class Mapper(@JvmField val placeable: Any?, @JvmField val kind: Int)
