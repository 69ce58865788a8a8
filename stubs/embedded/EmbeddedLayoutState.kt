// Stand-in for the payments SDK's embedded layout state, passed through only.
package embedded

open class EmbeddedLayoutState
