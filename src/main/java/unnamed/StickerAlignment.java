package unnamed;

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

    private static final kotlin.enums.EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries getEntries() {
        return entries;
    }
}
