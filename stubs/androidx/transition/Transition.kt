// Stand-in for AndroidX Transition, passed through only.
package androidx.transition

open class Transition
