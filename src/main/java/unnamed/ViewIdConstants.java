package unnamed;

import com.calmedor.photoframe.R;

/**
 * Integer view ids looked up by name in layouts. Each value must stay equal to the id the resource
 * build assigns to that name, or lookups find the wrong view or return null.
 */
public abstract class ViewIdConstants {
    public static final int btnBrightness = R.id.btnBrightness;
    public static final int btnContrast = R.id.btnContrast;
    public static final int btnDone = R.id.btnDone;
    public static final int btnExposure = R.id.btnExposure;
    public static final int btnHue = R.id.btnHue;
    public static final int btnReset = R.id.btnReset;
    public static final int btnSaturation = R.id.btnSaturation;
    public static final int btnSharpness = R.id.btnSharpness;
    public static final int btnVignette = R.id.btnVignette;
    public static final int btnWhiteBalance = R.id.btnWhiteBalance;
    public static final int bottom = R.id.bottom;
    public static final int imvCategory = R.id.imvCategory;
    public static final int imvFilter = R.id.imvFilter;
    public static final int imvSelected = R.id.imvSelected;
    public static final int intensity = R.id.intensity;
    public static final int recyclerViewFilters = R.id.recyclerViewFilters;
    public static final int sbIntensityFilter = R.id.sbIntensityFilter;
    public static final int tabLayout = R.id.tabLayout;
    public static final int tvBrightness = R.id.tvBrightness;
    public static final int tvCategory = R.id.tvCategory;
    public static final int tvFilter = R.id.tvFilter;
    public static final int tvIntensityValue = R.id.tvIntensityValue;
    public static final int tvIntensityValueFilter = R.id.tvIntensityValueFilter;
    public static final int viewPager = R.id.viewPager;
}
