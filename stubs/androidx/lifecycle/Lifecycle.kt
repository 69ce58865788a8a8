// Stand-in for AndroidX lifecycle's obfuscated owner F_2, lifecycle u_2 (a served Lifecycle) and holder i_2.
package androidx.lifecycle

interface F_2 : LifecycleOwner { override val lifecycle: u_2 }
abstract class u_2 : Lifecycle()
open class i_2 { @JvmField var b: Any? = null }
