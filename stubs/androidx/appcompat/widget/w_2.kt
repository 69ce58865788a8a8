// Stand-in for an obfuscated provided-value type (androidx.appcompat.widget.w_2): a composition local and the value given for it, passed through only.
package androidx.appcompat.widget

open class w_2(@JvmField val local: Any?, @JvmField val value: Any?)
