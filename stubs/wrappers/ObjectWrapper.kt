// Stand-in for a renamed wrapper that holds one object.
package wrappers

class ObjectWrapper(@JvmField val value: Any?)
