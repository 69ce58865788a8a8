/*
 * Values other than false must be ULong, so true or any other type throws ClassCastException.
 */
package app.dispatch

import packed.PackedValue

/** Inverse of UnsetGuardInvoker: false gives the unset value (bits 16), an unsigned long its bits. */
object UnsetGuardCreator : (Any?) -> Any? {
    override fun invoke(saved: Any?): Any? = if (saved == false) PackedValue(16L) else PackedValue((saved as ULong).toLong())
}
