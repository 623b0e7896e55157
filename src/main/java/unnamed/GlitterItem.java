package unnamed;

/** A glitter brush texture: its image (asset or file URI) and whether it is the chosen one. */
public final class GlitterItem {
    public final String path;
    public boolean selected;

    public GlitterItem(String path, boolean selected) {
        this.path = path;
        this.selected = selected;
    }
}
