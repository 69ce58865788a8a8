/*
 * Shared stateless Function2 that unpacks a PackedValue's raw bits, returning Boolean.FALSE for
 * the unset sentinel without unpacking. A non-PackedValue argument throws ClassCastException.
 */
package app.dispatch;

import conversion.ConversionScope;

import kotlin.jvm.functions.Function2;

import packed.PackedValue;
import packed.PackedValues;

public final class UnsetGuardInvoker implements Function2 {
    public static final UnsetGuardInvoker INSTANCE = new UnsetGuardInvoker();

    @Override
    public final Object invoke(Object context, Object value) {
        ConversionScope scope = (ConversionScope) context;
        long bits = ((PackedValue) value).bits;
        // 16 marks an unset value
        if (bits == 16L) {
            return Boolean.FALSE;
        }
        return PackedValues.unpack(bits);
    }
}
