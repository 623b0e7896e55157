package unnamed;

/**
 * One entry of a bottom menu: its title and icon, and either the editor tool it opens (BottomView)
 * or the action it does on the selected photo (BottomItemView).
 */
public final class BottomMenuItem {
    public final int titleRes;
    public final int iconRes;
    public final EditorToolType toolType;
    public final EditAction action;
    /** Whether a tap first needs the photo to be replaced or loaded (the REPLACE and CROP entries). */
    public final boolean needsPhoto;
    public boolean selected;

    public BottomMenuItem(int titleRes, int iconRes, EditorToolType toolType, EditAction action, boolean needsPhoto) {
        this.titleRes = titleRes;
        this.iconRes = iconRes;
        this.toolType = toolType;
        this.action = action;
        this.needsPhoto = needsPhoto;
    }

    /**
     * The form the menus build with: a Kotlin default mask whose bit 5 is clear when the entry
     * needs the photo (mask 20 for REPLACE and CROP, 52 for the others).
     */
    public BottomMenuItem(int titleRes, int iconRes, EditorToolType toolType, EditAction action, int mask) {
        this(titleRes, iconRes, toolType, action, (mask & 32) == 0);
    }
}
