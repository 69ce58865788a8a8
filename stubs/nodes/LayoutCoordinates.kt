// Stand-in for Compose's LayoutCoordinates under a renamed package, passed through only.
package nodes

interface LayoutCoordinates
