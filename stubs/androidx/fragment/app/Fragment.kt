// Stand-in for two obfuscated AndroidX fragment types (I_2, N_2), passed through only.
package androidx.fragment.app

open class I_2
open class N_2
