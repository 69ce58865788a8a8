// Stand-in for Compose's DerivedState under an obfuscated name.
package androidx.compose.runtime;

public interface H_2 extends f1_2 {}
