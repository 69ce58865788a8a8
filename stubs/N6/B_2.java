// Stand-in for Kotlin's Unit under an obfuscated name: a is kotlin.Unit itself (B_2 is an interface, so the verifier lets its field hold Unit).
package N6;

import java.lang.invoke.*;

public interface B_2 {
    B_2 a = unit();

    static B_2 unit() { try { return (B_2) same(kotlin.Unit.INSTANCE, B_2.class).invokeExact(); } catch (Throwable t) { throw new Error(t); } }

    /** A handle giving v typed as interface c, without a cast (as explicitCastArguments treats interfaces). */
    static MethodHandle same(Object v, Class<?> c) { return MethodHandles.explicitCastArguments(MethodHandles.constant(Object.class, v), MethodType.methodType(c)); }
}
