// Stand-in for the stdlib's ResultKt: throwOnFailure hands on to kotlin.ResultKt.
package results;

public final class ResultKt { public static void throwOnFailure(Object result) { kotlin.ResultKt.throwOnFailure(result); } private ResultKt() {} }
