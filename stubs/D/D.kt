// Stand-in for Compose's obfuscated draw types (D): menu colours Q0, a node X_2, and the shape node y_2 (shape I, outline N).
package D

open class Q0
open class X_2
open class y_2(@JvmField var I: v0.Shape) { @JvmField var N: Any? = null }
