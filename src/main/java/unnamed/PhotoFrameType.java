/*
 * Enumerates eleven frame and editing kinds; getEntries returns a list of all constants built once
 * from values() when the class loads.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PhotoFrameType {
    FRAME,
    HOT_FRAME,
    MORE_FRAME,
    COLLAGE,
    COLLAGE_WITH_STICKER,
    COLLAGE_WITH_BACKGROUND,
    FREE_STYLE,
    EDITOR,
    MIRROR,
    ALBUM,
    NONE,
    ;

    private static final EnumEntries<PhotoFrameType> entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<PhotoFrameType> getEntries() {
        return entries;
    }
}
