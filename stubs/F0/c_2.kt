// Stand-in for Compose's obfuscated material/unit helpers (F0.c_2): the card composable H (draws nothing, records the call) and I0, which rounds a packed Offset to a packed IntOffset.
package F0

import recorder.Calls

object c_2 {
    @JvmStatic fun H(vararg args: Any?) = Calls.record("F0.c_2.H", *args)
    @JvmStatic fun I0(offset: Long): Long {
        val x = Math.round(Float.fromBits((offset shr 32).toInt())); val y = Math.round(Float.fromBits(offset.toInt()))
        return (x.toLong() shl 32) or (y.toLong() and 0xffffffffL)
    }
}
