// Stand-in for Compose's bring-into-view types under a renamed package: a layout's bounds and the requester that scrolls them into view.
package pointer

interface Bounds

interface Requester {
    suspend fun bringIntoView(bounds: Bounds)
}
