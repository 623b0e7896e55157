/*
 * Three levels; entries holds an EnumEntries list built once from values() when the class loads.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PresetLevel {
    NONE,
    FULL,
    CUSTOM;

    private static final EnumEntries entries;

    public static EnumEntries getEntries() {
        return PresetLevel.entries;
    }

    static {
        entries = EnumEntriesKt.enumEntries(values());
    }
}
