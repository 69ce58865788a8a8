/*
 * One shared spacing value, packed as 0L, for reuse.
 */
package app.defaults

import app.spacing.SpacingValue

object Defaults {
    /** No spacing. */
    @JvmField val shared = SpacingValue(0L)
}
