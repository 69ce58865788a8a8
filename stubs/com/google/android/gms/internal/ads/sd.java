// Stand-in for the ads SDK's obfuscated sd, here a vector animation that keeps its float spec.
package com.google.android.gms.internal.ads;

public final class sd implements app.flow.VectorizedAnimation {
    public final app.flow.FloatAnimationSpec spec;
    public sd(app.flow.FloatAnimationSpec spec) { this.spec = spec; }
}
