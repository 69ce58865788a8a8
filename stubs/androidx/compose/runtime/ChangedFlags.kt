// Stand-in for Compose's updateChangedFlags, which runtime-desktop keeps internal: the same bit rule.
package androidx.compose.runtime

fun updateChangedFlags(flags: Int): Int {
    val low = flags and 0x12492492
    val high = flags and 0x24924924
    return (flags and -920350135) or (low or (high shr 1)) or ((low shl 1) and high)
}
