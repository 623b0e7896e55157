/*
 * Layout resource ids for the adjust, filter category and 3D LUT filter screens and for the filter
 * list items.
 */
package unnamed;

public abstract class LayoutIds {
    public static final int fragment_adjust = 2131427427;
    public static final int fragment_filter_category = 2131427429;
    public static final int fragment_lut_3d_filter = 2131427436;
    public static final int item_filter = 2131427473;
    public static final int item_filter_category = 2131427474;
}
