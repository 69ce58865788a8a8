// Stand-in for Compose's obfuscated snapshot classes (m0): a state object, a snapshot, a snapshot state observer.
package m0

open class u_2 { open fun q(readerKind: Int): Boolean = false }
open class f_2
open class r_2(@JvmField val a: (Any?) -> Any?) { @JvmField val b = java.util.concurrent.atomic.AtomicReference<Any?>(); open fun c(): Boolean = false }
