/*
 * Nine alignments in a 3x3 grid, listed row by row from the top. The ordinal is row * 3 + column,
 * so ALIGN_RIGHT_CENTER is 1 * 3 + 2 = 5.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum StickerAlignment {
    ALIGN_LEFT_TOP,
    ALIGN_CENTER_TOP,
    ALIGN_RIGHT_TOP,
    ALIGN_LEFT_CENTER,
    ALIGN_CENTER_CENTER,
    ALIGN_RIGHT_CENTER,
    ALIGN_LEFT_BOTTOM,
    ALIGN_CENTER_BOTTOM,
    ALIGN_RIGHT_BOTTOM;

    private static final EnumEntries<StickerAlignment> entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<StickerAlignment> getEntries() {
        return entries;
    }
}
