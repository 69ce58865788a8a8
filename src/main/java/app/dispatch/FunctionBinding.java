/*
 * Adapts a Function2 to the Converter interface: convert hands the scope and object straight to
 * function and returns its result, while creator, the first constructor argument, is only stored.
 */
package app.dispatch;

import conversion.ConversionScope;
import conversion.Converter;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FunctionBinding implements Converter {
    public final Function2 function;
    public final Function1 creator;

    public FunctionBinding(Function1 creator, Function2 function) {
        this.function = function;
        this.creator = creator;
    }

    @Override
    public final Object convert(ConversionScope scope, Object object) {
        return this.function.invoke(scope, object);
    }
}
