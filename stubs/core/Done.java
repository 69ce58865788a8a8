// Stand-in for Kotlin's Unit under another name: INSTANCE is kotlin.Unit.
package core;

public final class Done { public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE; private Done() {} }
