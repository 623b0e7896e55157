package unnamed;

/**
 * A tab of the text style panel: its title, whether it is the chosen tab, and whether it is
 * restricted (follows the adapter's enabled flag).
 */
public final class TextStyleItem {
    public final int labelRes;
    public boolean selected;
    public final boolean restricted;

    public TextStyleItem(int labelRes, boolean selected, boolean restricted) {
        this.labelRes = labelRes;
        this.selected = selected;
        this.restricted = restricted;
    }

    /** Bits 2 and 4 of mask leave selected and restricted at their default, false. */
    public TextStyleItem(int labelRes, boolean selected, boolean restricted, int mask) {
        this(labelRes, (mask & 2) == 0 && selected, (mask & 4) == 0 && restricted);
    }
}
