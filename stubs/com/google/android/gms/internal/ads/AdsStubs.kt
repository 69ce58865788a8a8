// Stand-in for the ads SDK's obfuscated internals (do nothing).
package com.google.android.gms.internal.ads

object Lp { @JvmField val a = Any() }
object Zw { @JvmField val b = Any() }
object px { @JvmField val e = Any() }
object v1_2 { @JvmField val y = Any() }
class i_2
class ue { @JvmField var c: Any? = null; @JvmField var d: Any? = null }
