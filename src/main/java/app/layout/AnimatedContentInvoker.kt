/*
 * Rebuilds an AnimatedContent call from the arguments stored in its fields, so it can be run later
 * as a two-argument lambda that takes a Composer and a number.
 */
package app.layout

import androidx.compose.animation.AnimatedContent
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.composable.ComposableLambda
import app.modifier.Alignment
import app.modifier.Modifier
import kotlin.jvm.internal.Lambda

class AnimatedContentInvoker(@JvmField val state: Any?, @JvmField val modifier: Modifier, @JvmField val content: (Any?) -> Any?, @JvmField val alignment: Alignment, @JvmField val label: String, @JvmField val trailing: (Any?) -> Any?, @JvmField val composition: ComposableLambda, @JvmField val changed: Int, @JvmField val flags: Int) : Lambda<Any?>(2), (Any?, Any?) -> Any? {
    /**
     * The second argument is only checked to be a number and is not used. The lowest bit of the
     * stored changed flags is set before they are passed on.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? { val composer = p1 as Composer; (p2 as Number).toInt(); AnimatedContent(state, modifier, content, alignment, label, trailing, composition, composer, updateChangedFlags(changed or 1), flags); return Unit }
}
