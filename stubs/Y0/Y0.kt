// Stand-in for Compose's obfuscated text types (Y0): annotated text g_2 (its string b) and the equality helper Q_2.b.
package Y0

open class g_2(@JvmField val b: String) {
    /**
     * Compares text only; Compose's AnnotatedString also compares its styles and annotations.
     */
    override fun equals(other: Any?) = other is g_2 && other.b == b
    override fun hashCode() = b.hashCode()
    override fun toString() = b
}
object Q_2 { @JvmStatic fun b(a: Any?, b: Any?) = a == b }
