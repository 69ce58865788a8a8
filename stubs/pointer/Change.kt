// Stand-in for Compose's pointer change and bring-into-view request under a renamed package: a change's packed position; a request gives the rect it wants shown.
package pointer

open class Change(@JvmField val position: Long)
fun interface Request { fun rect(): geometry.Rect? }
