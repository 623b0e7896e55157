package unnamed;

import java.util.Locale;

/**
 * One row of the language screen: the flag icon, the locale and its label. The "auto" row (follow
 * the system language) comes with its own label; the other rows are named by the screen, each in
 * its own language.
 */
public final class LanguageItem {
    public String label;
    public final int icon;
    public final Locale locale;
    /** True for the "auto" row: choosing it follows the system language. */
    public final boolean followSystem;
    /** True when the row came with its label (the "auto" row), so the screen does not name it. */
    public final boolean labelSet;
    public boolean selected;

    /** As a Kotlin data class with defaults: bit 0 of mask = no label, bit 3 = not followSystem. */
    public LanguageItem(String label, int icon, Locale locale, boolean followSystem, int mask) {
        this.label = (mask & 1) != 0 ? null : label;
        this.icon = icon;
        this.locale = locale;
        this.followSystem = (mask & 8) == 0 && followSystem;
        this.labelSet = this.followSystem;
        this.selected = false;
    }
}
