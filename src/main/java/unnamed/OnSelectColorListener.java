package unnamed;

/**
 * Hears the eyedropper (SelectColorView): each colour it samples, as "#RRGGBB", and the lift of
 * the finger that ends picking.
 */
public interface OnSelectColorListener {
    void onColorPicked(String hex);

    void onPickFinished();
}
