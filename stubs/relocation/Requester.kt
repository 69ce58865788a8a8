// Stand-in for Compose's bring-into-view requester node under a renamed package: its scroller, and findRect, the request's rect in the scroller's space (the stand-in coordinates add no offset).
package relocation

open class Requester(@JvmField var scroller: app.scroll.ContentScroller?) {
    companion object { @JvmStatic fun findRect(requester: Requester, coordinates: nodes.LayoutCoordinates?, request: pointer.Request?): geometry.Rect? = request?.rect() }
}
