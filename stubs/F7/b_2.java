// Stand-in for the stdlib's ResultKt under an obfuscated name: b0 is throwOnFailure, failure makes a failed raw result.
package F7;

public final class b_2 {
    public static void b0(Object result) { kotlin.ResultKt.throwOnFailure(result); }
    public static Object failure(Throwable e) { return kotlin.ResultKt.createFailure(e); }
    private b_2() {}
}
