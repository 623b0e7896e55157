package unnamed;

import java.util.List;

/**
 * A glitter brush: its thumbnail (asset or file URI), its key (the folder name), the images it
 * stamps along a stroke (asset paths) and whether it is the chosen one.
 */
public final class GlitterItem {
    public final String path;
    public final String key;
    public final List<String> patterns;
    public boolean selected;

    public GlitterItem(String path, String key, List<String> patterns) {
        this.path = path;
        this.key = key;
        this.patterns = patterns;
    }
}
