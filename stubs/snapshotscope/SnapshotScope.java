// Stand-in for Compose's Snapshot.withoutReadObservation in compiled form: hands on to Snapshot.Companion's current-thread snapshot, makeCurrentNonObservable and restoreNonObservable.
package snapshotscope;

import androidx.compose.runtime.snapshots.Snapshot;

public final class SnapshotScope {
    public final Snapshot snapshot;

    private SnapshotScope(Snapshot snapshot) { this.snapshot = snapshot; }
    public Object readObserver() { return snapshot.getReadObserver(); }

    public static SnapshotScope current() { Snapshot s = Snapshot.Companion.getCurrentThreadSnapshot(); return s == null ? null : new SnapshotScope(s); }
    public static Snapshot enterNonObservable(SnapshotScope scope) { return Snapshot.Companion.makeCurrentNonObservable(scope == null ? null : scope.snapshot); }
    @SuppressWarnings("unchecked")
    public static void restore(SnapshotScope scope, Snapshot nonObservable, Object observer) { Snapshot.Companion.restoreNonObservable(scope == null ? null : scope.snapshot, nonObservable, (kotlin.jvm.functions.Function1<Object, kotlin.Unit>) observer); }
}
