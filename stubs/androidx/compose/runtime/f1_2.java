// Stand-in for Compose's State under an obfuscated name (value by getValue()).
package androidx.compose.runtime;

public interface f1_2 { Object getValue(); }
