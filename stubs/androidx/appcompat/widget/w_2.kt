// Stand-in for an obfuscated provided-value type (androidx.appcompat.widget.w_2), passed through only.
package androidx.appcompat.widget

open class w_2
