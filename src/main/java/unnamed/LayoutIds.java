package unnamed;

import com.calmedor.photoframe.R;

public abstract class LayoutIds {
    public static final int fragment_adjust = R.layout.fragment_adjust;
    public static final int fragment_filter_category = R.layout.fragment_filter_category;
    public static final int fragment_lut_3d_filter = R.layout.fragment_lut_3d_filter;
    public static final int item_filter = R.layout.item_filter;
    public static final int item_filter_category = R.layout.item_filter_category;
}
