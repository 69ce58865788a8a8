// Stand-in for the carousel's renamed keyline types: a keyline, a state of keylines, its builder (a keyline's location: where its item sits at full item size, counted from the first focal one) and mask rule.
package keyline

class Keyline(@JvmField val location: Float, @JvmField val offset: Float, @JvmField val mask: Float, @JvmField val maskedSize: Float,
              @JvmField val anchor: Boolean, @JvmField val cutoff: Float, @JvmField val startShift: Float, @JvmField val endShift: Float)

class Keylines(@JvmField val itemSize: Float, @JvmField val keylines: List<Keyline>, @JvmField val firstFocalIndex: Int, @JvmField val lastFocalIndex: Int) {
    fun firstKeyline() = keylines.first()
    fun lastKeyline() = keylines.last()
    fun firstFocalKeyline() = keylines[firstFocalIndex]
    fun lastFocalKeyline() = keylines[lastFocalIndex]
}

class KeylinesBuilder(@JvmField val itemSize: Float, @JvmField val extent: Float) {
    private val list = ArrayList<Keyline>()
    private var firstFocal = -1
    private var lastFocal = -1
    fun addKeyline(offset: Float, mask: Float, size: Float, focal: Boolean, anchor: Boolean, cutoff: Float, startShift: Float, endShift: Float) {
        if (focal) { if (firstFocal < 0) firstFocal = list.size; lastFocal = list.size }
        list.add(Keyline(0f, offset, mask, size, anchor, cutoff, startShift, endShift))
    }
    fun build(): Keylines { val f = maxOf(firstFocal, 0); val base = list.getOrNull(f)?.offset ?: 0f
        return Keylines(itemSize, list.mapIndexed { i, k -> Keyline(base + (i - f) * itemSize, k.offset, k.mask, k.maskedSize, k.anchor, k.cutoff, k.startShift, k.endShift) }, f, maxOf(lastFocal, 0)) }
}

object KeylineMath { @JvmStatic fun maskFor(size: Float, itemSize: Float, available: Float) = (1f - size / minOf(itemSize, available)).coerceIn(0f, 1f) }
