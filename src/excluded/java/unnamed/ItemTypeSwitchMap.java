/*
 * Lookup table from HomeItemType ordinal to a switch index: scrapbook 1, collage 2, frame 3,
 * editor 4, hot frame 5, and 0 for any other constant. Each store catches NoSuchFieldError, so a
 * missing constant leaves its slot at 0 instead of failing class initialisation.
 */
package unnamed;

public abstract class ItemTypeSwitchMap {

    public static final int[] ITEM_TYPE_MAP;

    static {
        int[] map = new int[HomeItemType.values().length];
        try {
            map[HomeItemType.ITEM_SCRAPBOOK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[HomeItemType.ITEM_COLLAGE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[HomeItemType.ITEM_FRAME.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[HomeItemType.ITEM_EDITOR.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[HomeItemType.ITEM_HOT_FRAME.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        ITEM_TYPE_MAP = map;
    }
}
