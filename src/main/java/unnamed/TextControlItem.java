package unnamed;

/**
 * One control of the text editor's tab strip (CollageAdapter mode 1): its id, icon and name
 * resources, whether it is selected and whether it can be selected.
 */
public final class TextControlItem {
    public final int id;
    public final int iconRes;
    public final int nameRes;
    public boolean selected;
    public final boolean enabled;

    public TextControlItem(int id, int iconRes, int nameRes, boolean selected, boolean enabled) {
        this.id = id;
        this.iconRes = iconRes;
        this.nameRes = nameRes;
        this.selected = selected;
        this.enabled = enabled;
    }
}
