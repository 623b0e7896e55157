package unnamed;

import java.util.ArrayList;

/**
 * The border colours offered by the border page (BorderLibView) and the border-style panel
 * (BorderStyleLibView): white first, then black, greys and a few bright colours.
 */
public final class BorderPresets {
    public static final ArrayList presets = new ArrayList<>();

    static {
        String[] colors = {"#FFFFFF", "#000000", "#9E9E9E", "#F44336", "#E91E63", "#9C27B0", "#3F51B5", "#2196F3",
                "#00BCD4", "#4CAF50", "#FFEB3B", "#FF9800", "#795548"};
        for (String color : colors) {
            presets.add(new PatternItem(2, color));
        }
    }

    public static ArrayList getPresets() {
        return presets;
    }

    /** A list of its own (selection is kept per list); withPicker puts the colour picker entry first. */
    public static ArrayList loadPresets(boolean withPicker) {
        ArrayList list = new ArrayList<>();
        if (withPicker) {
            list.add(new PatternItem(1));
        }
        for (Object preset : presets) {
            list.add(new PatternItem(2, ((PatternItem) preset).color));
        }
        return list;
    }
}
