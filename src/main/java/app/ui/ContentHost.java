/*
 * Collects item composables in a snapshot list, and RenderContent invokes each one in insertion
 * order with the menu colours. An item is only drawn if addContent ran first. After the loop, the
 * composer's restart scope, when r returns one, gets a RestartLambda carrying this host, the
 * colours and the caller's original changed value.
 */
package app.ui;

import androidx.compose.runtime.p_2;
import androidx.compose.runtime.s0_2;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.runtime.u_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

// Holds the menu's item composables and renders them in order.
public final class ContentHost {

    /**
     * Entries are stored as k0.c_2 but read back as Function3 in RenderContent, so anything placed
     * here must also be a Function3.
     */
    public final SnapshotStateList items = new SnapshotStateList<>();

    public static void addContent(ContentHost host, Function2 slot, k0.c_2 content,
                                                  Function0 condition, int flags) {
        // Bit 8 means the content argument was left at its default.
        if ((flags & 8) != 0) {
            content = null;
        }
        // The key 424163756 is the same for every item, and duplicates are allowed; each entry is
        // invoked separately.
        host.items.add(new k0.c_2(424163756, new ItemContent(slot, content, condition), true));
    }

    public final void RenderContent(ContextMenuColors colors, p_2 composer, int changed) {
        u_2 composerImpl = (u_2) composer;
        composerImpl.X(1320309496);
        // Bits 1 and 2 come from f(colors) and bits 4 and 5 from f(this), OR-ed over the caller's
        // changed. For example, changed 0 with both calls false gives 2 | 16 = 18.
        int flags = (composerImpl.f(colors) ? 4 : 2) | changed
                | (composerImpl.f(this) ? 32 : 16);

        // With flags 18 this is false, so Q runs and no item is invoked.
        boolean parametersChanged = (flags & 0x13) != 18;
        if (composerImpl.N(flags & 1, parametersChanged)) {
            SnapshotStateList shown = this.items;
            // Size is read once, so items added during this loop are not reached in this pass.
            for (int i = 0, size = shown.size(); i < size; i++) {
                Function3 block = (Function3) shown.get(i);
                // flags & 14 keeps only bits 1 to 3, the colours bits, and drops the host's bit 0
                // and bits 4 and 5.
                block.invoke(colors, composerImpl, flags & 14);
            }
        } else {
            composerImpl.Q();
        }

        s0_2 scope = composerImpl.r();
        if (scope != null) {
            // The caller's changed is stored here, not the computed flags.
            scope.d = new RestartLambda(this, colors, changed, 0);
        }
    }
}
