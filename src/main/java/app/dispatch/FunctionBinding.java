package app.dispatch;

import conversion.ConversionScope;
import conversion.Converter;

/**
 * Conversion only forwards to function, and creator is stored but not read here. The constructor
 * takes the creator first.
 */
public final class FunctionBinding implements Converter {
    public final functions.ContentSlot function;
    public final functions.OneArgBlock creator;

    public FunctionBinding(functions.OneArgBlock creator, functions.ContentSlot function) {
        this.function = function;
        this.creator = creator;
    }

    @Override
    public final Object convert(ConversionScope scope, Object object) {
        return this.function.invoke(scope, object);
    }
}
