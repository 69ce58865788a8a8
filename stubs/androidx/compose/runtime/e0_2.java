// Stand-in for Compose's MutableState under an obfuscated name: keeps its value in a real snapshot state (runtime-desktop's mutableStateOf).
package androidx.compose.runtime;

public class e0_2 implements f1_2 {
    private final MutableState<Object> state;

    public e0_2(Object value) { state = SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy()); }
    public Object getValue() { return state.getValue(); }
    public void setValue(Object value) { state.setValue(value); }
    /**
     * Compose's own text also appends @ and the hash code.
     */
    @Override public String toString() { return "MutableState(value=" + getValue() + ")"; }
}
