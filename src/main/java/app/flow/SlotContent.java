/*
 * Builds change flags for the argument and for itself, then calls content or c.Q depending on c.N.
 * Afterwards it stores a kind-0 ComposableLambda, holding this, the argument and the original
 * flags, on the scope from c.r().
 */
package app.flow;

import androidx.compose.runtime.p_2;
import androidx.compose.runtime.s0_2;
import androidx.compose.runtime.u_2;
import kotlin.jvm.functions.Function3;

// A composable with one argument: render draws content for it and restarts through ComposableLambda kind 0.
public final class SlotContent {
    /** Invoked with (arg, composer, changed). */
    public final Function3 content;

    public SlotContent(Function3 content) {
        this.content = content;
    }

    public void render(Object arg, p_2 composer, int changed) {
        u_2 c = (u_2) composer;
        c.X(-1270524519);
        int flags = changed;
        // Each input takes two bits: when the caller left the arg pair (mask 6) at 0, c.f(arg)
        // sets 4 if true, else 2.
        if ((changed & 6) == 0) flags |= c.f(arg) ? 4 : 2;
        // The same for this, in the next pair (mask 48): 32 if true, else 16.
        if ((changed & 48) == 0) flags |= c.f(this) ? 32 : 16;
        // Example: with changed 0, c.f(arg) true and c.f(this) false, flags is 4|16 = 20. Then 20
        // & 0x13 is 0x10, not 0x12, so c.N gets true, and content receives 20 & 14 = 4.
        if (c.N(flags & 1, (flags & 0x13) != 0x12)) {
            content.invoke(arg, c, flags & 14);
        } else {
            c.Q();
        }
        s0_2 scope = c.r();
        // The stored lambda keeps the incoming changed, not the computed flags.
        if (scope != null) scope.d = new ComposableLambda(this, arg, changed, 0);
    }
}
