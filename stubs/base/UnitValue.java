// Stand-in for Kotlin's Unit under another name: INSTANCE is kotlin.Unit itself (see N6.B_2).
package base;

public interface UnitValue {
    UnitValue INSTANCE = unit();

    static UnitValue unit() { try { return (UnitValue) N6.B_2.same(kotlin.Unit.INSTANCE, UnitValue.class).invokeExact(); } catch (Throwable t) { throw new Error(t); } }
}
