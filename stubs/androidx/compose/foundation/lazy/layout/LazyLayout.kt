// Stand-in for Compose foundation's obfuscated lazy-layout classes: item content X_2 (keeps its map), key-index map Y_2, range state G_2, prefetch requests and schedulers; composables record their call and draw nothing.
package androidx.compose.foundation.lazy.layout

import recorder.Calls

class X_2(@JvmField val factory: Any?, @JvmField val map: Map<Any?, Any?>, @JvmField val content: Any?) {
    fun c(): Map<Any?, Any?> = map
    fun a(vararg args: Any?) = Calls.record("X_2.a", this, *args)
}
class Y_2(@JvmField val range: Any?, @JvmField val state: Any?)
open class G_2(val value: Any?)
open class z_2 { @JvmField var j: Any? = null }
interface K_2
object f_2 { @JvmField val a = object : K_2 {} }
class a0_2(@JvmField val prefetcher: Any?, @JvmField val index: Int, @JvmField val metrics: Any?, @JvmField val itemProvider: Any?) : K_2 { @JvmField var c: Any? = null }
class e0_2(@JvmField val nested: Int, @JvmField val request: a0_2)
interface b0_2 { fun a(request: a0_2) }
open class a_2(@JvmField val a: android.view.View) : b0_2, Runnable {
    @JvmField val b = ArrayList<e0_2>()
    @JvmField var c = false
    override fun a(request: a0_2) { b.add(e0_2(0, request)); if (!c) { c = true; a.post(this) } }
    /**
     * Drops every queued request unrun; Compose's Android prefetch scheduler runs them here while
     * frame time remains.
     */
    override fun run() { b.clear(); c = false }
}
object k_2 {
    @JvmStatic fun e(vararg args: Any?) = Calls.record("k_2.e", *args)
    @JvmStatic fun f(vararg args: Any?) = Calls.record("k_2.f", *args)
}
