// Stand-in for Compose's ScrollState under a renamed package (held only).
package flow

open class ScrollState
