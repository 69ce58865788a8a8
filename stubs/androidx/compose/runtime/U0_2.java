// Stand-in for Compose's SnapshotMutableStateImpl under an obfuscated name: an e0_2 (real snapshot state).
package androidx.compose.runtime;

public class U0_2 extends e0_2 { public U0_2(Object value) { super(value); } }
