package unnamed;

import android.graphics.Color;

/** Parses colour strings such as "#FF8800" or "red"; a missing or malformed one gives white. */
public final class ColorParser {
    private ColorParser() {
    }

    public static int parseColor(String color) {
        if (color == null) {
            return Color.WHITE;
        }
        try {
            return Color.parseColor(color.trim());
        } catch (IllegalArgumentException e) {
            return Color.WHITE;
        }
    }
}
