// Stand-in for the stdlib's kotlin.text under obfuscated names: p_2.V0 indexOf, p_2.W0 indexOfAny, p_2.b1 and w_2.G0 regionMatches.
package k7

object p_2 {
    @JvmStatic fun V0(text: CharSequence, other: String, startIndex: Int, ignoreCase: Boolean, mask: Int) = text.indexOf(other, if (mask and 2 != 0) 0 else startIndex, mask and 4 == 0 && ignoreCase)
    @JvmStatic fun W0(text: CharSequence, chars: CharArray, startIndex: Int, ignoreCase: Boolean) = text.indexOfAny(chars, startIndex, ignoreCase)
    @JvmStatic fun b1(text: CharSequence, offset: Int, other: CharSequence, otherOffset: Int, length: Int, ignoreCase: Boolean): Boolean {
        if (otherOffset < 0 || offset < 0 || offset > text.length - length || otherOffset > other.length - length) return false
        return (0 until length).all { text[offset + it].equals(other[otherOffset + it], ignoreCase) }
    }
}

object w_2 { @JvmStatic fun G0(offset: Int, otherOffset: Int, length: Int, text: String, other: String, ignoreCase: Boolean) = text.regionMatches(offset, other, otherOffset, length, ignoreCase) }
