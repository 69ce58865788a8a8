/*
 * Merges the three entry sets into one read-only set at class load, keeping first-seen order
 * (primary, then secondary, then tertiary) and dropping duplicates. Each instance also creates its
 * own Client.
 */
package app.registry;

import client.Client;

import entries.PrimaryEntries;
import entries.SecondaryEntries;
import entries.TertiaryEntries;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public final class AppRegistry {
    public final Client client = new Client();
    public static final Set ALL_ENTRIES;

    static {
        Set entries = new LinkedHashSet();
        entries.addAll(PrimaryEntries.ENTRIES);
        entries.addAll(SecondaryEntries.ENTRIES);
        entries.addAll(TertiaryEntries.ENTRIES);
        ALL_ENTRIES = Collections.unmodifiableSet(entries);
    }
}
