package unnamed;

/**
 * One blur background choice in the blur panel: the path of the photo it blurs and whether it is
 * the selected one. Kotlin callers reach the flag as isSelected.
 */
public final class BlurItem {
    public String path;
    public boolean selected;

    public BlurItem(String path) {
        this.path = path;
    }

    public final boolean isSelected() {
        return this.selected;
    }

    public final void setSelected(boolean selected) {
        this.selected = selected;
    }
}
