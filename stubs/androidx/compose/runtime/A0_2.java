// Stand-in for Compose's Recomposer under an obfuscated name: lock b, close cause d, pending invalidations g, state t (u0_2), frame awaiter c that w() hands out.
package androidx.compose.runtime;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public class A0_2 {
    public final Object b = new Object();
    public Throwable d;
    public final Pending g = new Pending();
    public final StateCell t = new StateCell(u0_2.Inactive);
    public Object c;

    /** Derives the state under lock b: the waiting awaiter, taken once; none (and no pending work) once shutting down. */
    public Object w() {
        // Compose's Recomposer also recomputes its state here and hands out the continuation only
        // for PendingWork; this never changes t.
        Object awaiter = c;
        c = null;
        if (((u0_2) t.getValue()).compareTo(u0_2.ShuttingDown) <= 0) { g.clear(); return null; }
        return awaiter;
    }

    public static final class Pending extends java.util.LinkedHashSet<Object> { public void a(Object element) { add(element); } }

    /** The state flow; updateState(null, v) sets v, otherwise only when the state is still expected. */
    public static final class StateCell {
        public final MutableStateFlow<Object> flow;
        public StateCell(Object value) { flow = StateFlowKt.MutableStateFlow(value); }
        public Object getValue() { return flow.getValue(); }
        public boolean updateState(Object expected, Object value) { if (expected == null) { flow.setValue(value); return true; } return flow.compareAndSet(expected, value); }
    }
}
