// Stand-in for Compose's animation library (animation-desktop is excluded): AnimatedContent and the obfuscated AnimatedVisibility forms b_2 draw nothing and record the call; togetherWith pairs an enter and an exit.
package androidx.compose.animation

import androidx.compose.runtime.Composer
import recorder.Calls

/**
 * Compose's ContentTransform also holds a z-index and a size transform, which togetherWith
 * defaults to 0 and SizeTransform().
 */
class ContentTransform(@JvmField val targetContentEnter: Any?, @JvmField val initialContentExit: Any?)
infix fun Any?.togetherWith(exit: Any?) = ContentTransform(this, exit)
fun AnimatedContent(targetState: Any?, modifier: Any?, transitionSpec: Any?, contentAlignment: Any?, label: String?, contentKey: Any?, content: Any?, composer: Composer?, changed: Int, default: Int) =
    Calls.record("AnimatedContent", targetState, modifier, transitionSpec, contentAlignment, label, contentKey, content, composer, changed, default)
object b_2 {
    @JvmStatic fun a(vararg args: Any?) = Calls.record("b_2.a", *args)
    @JvmStatic fun b(vararg args: Any?) = Calls.record("b_2.b", *args)
    @JvmStatic fun c(vararg args: Any?) = Calls.record("b_2.c", *args)
    @JvmStatic fun d(vararg args: Any?) = Calls.record("b_2.d", *args)
}
