/*
 * Builds, once when the class loads, a fixed table of static converter bindings, and offers a
 * wrapper that turns a null conversion into false. Most entries are t0_2 objects that pair a
 * ConvertHandler with a creator, either a CreatorFunction or a CreateHandler, each picked by an
 * integer case number. Three entries are FunctionBinding converters instead. Every field is final
 * and set only in the static block, so the table cannot change after class initialization.
 */
package app.dispatch;

import androidx.recyclerview.widget.t0_2;

import conversion.ConversionScope;
import conversion.Converter;

import handlers.ConvertHandler;
import handlers.CreateHandler;

public abstract class ConverterTable {
    /**
     * Calls the converter only for non-null input and reuses the object parameter to hold the
     * result. A null input and a null conversion both become Boolean.FALSE, so callers never get
     * null but also cannot tell those two cases apart.
     */
    public static final Object resolveOrFalse(Object object, Converter converter, ConversionScope scope) {
        Object result;
        if (object != null && (object = converter.convert(scope, object)) != null) {
            result = object;
        } else {
            result = Boolean.FALSE;
        }
        return result;
    }

    /**
     * Every binding here passes 17 as the first t0_2 argument. The bindings differ only in their
     * ConvertHandler and creator case numbers, and no two bindings share a ConvertHandler number.
     */
    public static final t0_2 stringBinding;
    public static final t0_2 intBinding;
    public static final t0_2 longBinding;
    public static final t0_2 floatBinding;
    public static final t0_2 doubleBinding;
    public static final t0_2 booleanBinding;
    public static final t0_2 shortBinding;
    public static final t0_2 byteBinding;
    public static final t0_2 charBinding;
    public static final t0_2 listBinding;
    public static final t0_2 mapBinding;
    public static final t0_2 setBinding;
    public static final t0_2 pairBinding;
    public static final t0_2 rangeBinding;
    public static final t0_2 sizeBinding;
    public static final FunctionBinding functionBindingA;
    public static final FunctionBinding functionBindingB;
    public static final FunctionBinding functionBindingC;
    public static final t0_2 sequenceBinding;
    public static final t0_2 sourceBinding;
    public static final t0_2 targetBinding;

    static {
        new t0_2(17, new ConvertHandler(7), new CreateHandler(26));
        stringBinding = new t0_2(17, new ConvertHandler(14), new CreatorFunction(8));
        intBinding = new t0_2(17, new ConvertHandler(22), new CreatorFunction(11));
        longBinding = new t0_2(17, new ConvertHandler(24), new CreatorFunction(12));
        floatBinding = new t0_2(17, new ConvertHandler(25), new CreatorFunction(13));
        doubleBinding = new t0_2(17, new ConvertHandler(12), new CreatorFunction(5));
        booleanBinding = new t0_2(17, new ConvertHandler(23), new CreatorFunction(14));
        shortBinding = new t0_2(17, new ConvertHandler(26), new CreatorFunction(15));
        byteBinding = new t0_2(17, new ConvertHandler(27), new CreatorFunction(16));
        charBinding = new t0_2(17, new ConvertHandler(28), new CreateHandler(25));
        listBinding = new t0_2(17, new ConvertHandler(8), new CreateHandler(27));
        mapBinding = new t0_2(17, new ConvertHandler(9), new CreateHandler(28));
        setBinding = new t0_2(17, new ConvertHandler(10), new CreateHandler(29));
        pairBinding = new t0_2(17, new ConvertHandler(11), new CreatorFunction(0));
        rangeBinding = new t0_2(17, new ConvertHandler(13), new CreatorFunction(1));
        new t0_2(17, new ConvertHandler(15), new CreatorFunction(2));
        sizeBinding = new t0_2(17, new ConvertHandler(16), new CreatorFunction(3));
        // Its convert step runs UnsetGuardInvoker, so a PackedValue holding the sentinel 16
        // converts to Boolean.FALSE instead of being unpacked. The other two FunctionBindings pass
        // a CreatorFunction as creator and a ConvertHandler as the function.
        functionBindingA = new FunctionBinding(UnsetGuardCreator.INSTANCE, UnsetGuardInvoker.INSTANCE);
        functionBindingB = new FunctionBinding(new CreatorFunction(4), new ConvertHandler(17));
        functionBindingC = new FunctionBinding(new CreatorFunction(6), new ConvertHandler(18));
        sequenceBinding = new t0_2(17, new ConvertHandler(19), new CreatorFunction(7));
        sourceBinding = new t0_2(17, new ConvertHandler(20), new CreatorFunction(9));
        targetBinding = new t0_2(17, new ConvertHandler(21), new CreatorFunction(10));
    }
}
