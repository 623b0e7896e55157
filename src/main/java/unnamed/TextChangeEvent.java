package unnamed;

/**
 * A colour swatch of the colour lists (text colours, brush colours): type 0 is the "no colour"
 * tile, type 1 the colour-picker tile, any other type a plain colour colorHex.
 */
public final class TextChangeEvent {
    public final int type;
    public final String colorHex;
    /** Whether choosing this colour closes an open colour picker. */
    public boolean hidePicker;
    public boolean selected;

    public TextChangeEvent(int type, String colorHex) {
        this.type = type;
        this.colorHex = colorHex;
    }
}
