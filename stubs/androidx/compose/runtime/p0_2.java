// Stand-in for Compose's ProduceStateScope under an obfuscated name: a state its producer writes.
package androidx.compose.runtime;

public interface p0_2 extends f1_2 { void setValue(Object value); }
