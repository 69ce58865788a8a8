// Stand-in for an obfuscated support-library helper that packs two floats into one Long.
package android.support.v4.media.session

object a_2 {
    @JvmStatic fun g(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
}
