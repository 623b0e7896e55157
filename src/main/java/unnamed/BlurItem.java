package unnamed;

/**
 * One entry of the blur-background list: the photo's path (null for a photo that failed to load)
 * and whether the entry is the selected one.
 */
public final class BlurItem {
    public String path;
    public boolean selected;

    public BlurItem(String path) {
        this.path = path;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
