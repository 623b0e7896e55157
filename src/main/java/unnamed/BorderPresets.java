package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The colours offered for borders and colour strips (border page of the layout panel, border
 * style panel): hex strings, and the same as colour items for the strips' adapters.
 */
public final class BorderPresets {
    public static final ArrayList<String> presets = new ArrayList<>(Arrays.asList(
            "#FFFFFF", "#000000", "#9E9E9E", "#F44336", "#E91E63", "#9C27B0", "#673AB7", "#3F51B5",
            "#2196F3", "#03A9F4", "#00BCD4", "#009688", "#4CAF50", "#8BC34A", "#CDDC39", "#FFEB3B",
            "#FFC107", "#FF9800", "#FF5722", "#795548"));

    /** The colour items (type 2 patterns: colours) in the order of {@link #presets}. */
    public static final ArrayList<PatternItem> colors = getColors(false);

    private BorderPresets() {
    }

    public static ArrayList<String> getPresets() {
        return presets;
    }

    /** A fresh list of colour items; with {@code withNone} a transparent "no colour" comes first. */
    public static ArrayList<PatternItem> getColors(boolean withNone) {
        ArrayList<PatternItem> items = new ArrayList<>();
        if (withNone) {
            items.add(new PatternItem(2, "#00000000"));
        }
        for (String hex : presets) {
            items.add(new PatternItem(2, hex));
        }
        return items;
    }

    public static ArrayList<PatternItem> loadPresets(boolean withNone) {
        return getColors(withNone);
    }
}
