// Stand-in for an empty alignment-lines map under a renamed package (hands on to the stdlib).
package collections

object Defaults : Map<Any?, Int> by emptyMap()
