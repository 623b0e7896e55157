package unnamed;

/**
 * Which editor a per-photo action strip (BottomItemView) belongs to; the bottom_item_type
 * attribute gives the ordinal, so the order here is the attribute's.
 */
public enum ItemType {
    ITEM_SCRAPBOOK,
    ITEM_COLLAGE,
    ITEM_FRAME,
    ITEM_EDITOR,
    ITEM_HOT_FRAME
}
