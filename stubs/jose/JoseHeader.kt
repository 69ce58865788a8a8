// Stand-in for a JOSE library's header: its critical parameter names.
package jose

class JoseHeader(@JvmField val criticalParams: Set<String>?)
