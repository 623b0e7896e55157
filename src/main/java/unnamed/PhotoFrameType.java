package unnamed;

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

    private static final EnumEntries<PhotoFrameType> entries = AnimationTask.enumEntries(values());

    public static EnumEntries<PhotoFrameType> getEntries() {
        return entries;
    }
}
