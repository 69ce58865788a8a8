// Stand-in for an obfuscated holder shared by R8 (androidx.recyclerview.widget.t0_2): a kind a and two held values b and c.
package androidx.recyclerview.widget

class t0_2(@JvmField val a: Int, @JvmField val b: Any?, @JvmField val c: Any?)
