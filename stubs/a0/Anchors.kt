// Stand-in for Compose foundation's DraggableAnchorsConfig (a0.y0_2): a holds each value's anchor position.
package a0

class y0_2 { @JvmField val a = LinkedHashMap<Any?, Float>() }
