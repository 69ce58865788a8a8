// Stand-in for Kotlin's Unit under another name: INSTANCE is N6.B_2.a, i.e. kotlin.Unit itself.
package base;

public interface UnitValue {
    UnitValue INSTANCE = unit();

    static UnitValue unit() { try { return (UnitValue) N6.B_2.same(N6.B_2.a, UnitValue.class).invokeExact(); } catch (Throwable t) { throw new Error(t); } }
}
