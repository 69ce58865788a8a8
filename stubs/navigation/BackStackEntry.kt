// Stand-in for a navigation back-stack entry under a renamed package, passed through only.
package navigation

open class BackStackEntry
