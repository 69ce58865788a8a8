/*
 * Resolves a typeface for a weight-800, style-1 request against a light, a bold and a bold-italic
 * font. It then parses a path string made of a move, a relative line, a horizontal line and a
 * close. Last, it asks a spring of damping 0.5 and stiffness 1500 how long it takes to move from 0
 * to 100 starting at rest.
 */
package example

import androidx.compose.runtime.L0_2
import androidx.compose.runtime.t0_2
import app.flow.DampedSpringSpec
import app.flow.TypedHolder
import font.AsyncTypefaceCache
import font.FontEntry
import font.FontListAdapter
import font.FontListFamily
import font.FontResolver
import font.ImmediateResult
import font.PlatformFamilyAdapter
import font.PlatformFontLoader
import font.TypefaceRequest
import font.Weight

/** Calls three of the library's jobs on input made here and prints each result. */
fun main() {
    val resolver = FontResolver(
        FontListAdapter(AsyncTypefaceCache(), null),
        PlatformFontLoader { "typeface of " + it.name },
        L0_2 { "default typeface" },
        PlatformFamilyAdapter(),
    )
    val fonts = FontListFamily(listOf(FontEntry(Weight(300), 0, "Light"), FontEntry(Weight(700), 0, "Bold"), FontEntry(Weight(700), 1, "Bold Italic")))
    // The cast to ImmediateResult throws ClassCastException if the resolution comes back in any
    // other form.
    val typeface = t0_2(1, resolver, TypefaceRequest(fonts, Weight(800), 1)).invoke({ value: Any? -> value }) as ImmediateResult
    println("Weight 800 italic resolves to: " + typeface.value)

    val nodes = TypedHolder.parsePathData(TypedHolder(0, FloatArray(2)), "M10,20 l5-5 h3z")
    println("Path M10,20 l5-5 h3z parses to " + nodes.size + " nodes: " + nodes)

    val settleNanos = DampedSpringSpec(0.5f, 1500f, 1f).getDurationNanos(0f, 100f, 0f)
    // Integer division drops the part of the nanosecond duration below one millisecond.
    println("A spring of damping 0.5 and stiffness 1500 settles from 0 to 100 in " + settleNanos / 1_000_000 + " ms")
}
