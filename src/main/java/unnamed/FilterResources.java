package unnamed;

import com.calmedor.photoframe.R;

/**
 * Compile-time constants, inlined into referencing classes. Changing a value affects only code
 * compiled after the change.
 */
public abstract class FilterResources {
    public static final int bg_filter_category_selected = R.drawable.bg_filter_category_selected;
    public static final int bg_filter_selected = R.drawable.bg_filter_selected;
    /**
     * Each of the eight adjustments has a plain icon, a _selected icon and a selector_ entry, as
     * does filter_done. Add or remove all three together so no adjustment ends up missing a state.
     */
    public static final int ic_adjust_brightness = R.drawable.ic_adjust_brightness;
    public static final int ic_adjust_brightness_selected = R.drawable.ic_adjust_brightness_selected;
    public static final int ic_adjust_contrast = R.drawable.ic_adjust_contrast;
    public static final int ic_adjust_contrast_selected = R.drawable.ic_adjust_contrast_selected;
    public static final int ic_adjust_exposure = R.drawable.ic_adjust_exposure;
    public static final int ic_adjust_exposure_selected = R.drawable.ic_adjust_exposure_selected;
    public static final int ic_adjust_hue = R.drawable.ic_adjust_hue;
    public static final int ic_adjust_hue_selected = R.drawable.ic_adjust_hue_selected;
    public static final int ic_adjust_saturation = R.drawable.ic_adjust_saturation;
    public static final int ic_adjust_saturation_selected = R.drawable.ic_adjust_saturation_selected;
    public static final int ic_adjust_sharpen = R.drawable.ic_adjust_sharpen;
    public static final int ic_adjust_sharpen_selected = R.drawable.ic_adjust_sharpen_selected;
    public static final int ic_adjust_vignette = R.drawable.ic_adjust_vignette;
    public static final int ic_adjust_vignette_selected = R.drawable.ic_adjust_vignette_selected;
    public static final int ic_adjust_wb = R.drawable.ic_adjust_wb;
    public static final int ic_adjust_wb_selected = R.drawable.ic_adjust_wb_selected;
    public static final int ic_filter_done = R.drawable.ic_filter_done;
    public static final int ic_filter_done_selected = R.drawable.ic_filter_done_selected;
    public static final int ic_reset_adjust_filter = R.drawable.ic_reset_adjust_filter;
    public static final int ic_seek_thumb = R.drawable.ic_seek_thumb;
    public static final int seekbar_style = R.drawable.seekbar_style;
    public static final int selector_ic_adjust_brightness = R.drawable.selector_ic_adjust_brightness;
    public static final int selector_ic_adjust_contrast = R.drawable.selector_ic_adjust_contrast;
    public static final int selector_ic_adjust_exposure = R.drawable.selector_ic_adjust_exposure;
    public static final int selector_ic_adjust_hue = R.drawable.selector_ic_adjust_hue;
    public static final int selector_ic_adjust_saturation = R.drawable.selector_ic_adjust_saturation;
    public static final int selector_ic_adjust_sharpen = R.drawable.selector_ic_adjust_sharpen;
    public static final int selector_ic_adjust_vignette = R.drawable.selector_ic_adjust_vignette;
    public static final int selector_ic_adjust_wb = R.drawable.selector_ic_adjust_wb;
    public static final int selector_ic_filter_done = R.drawable.selector_ic_filter_done;
    public static final int thumb_filter = R.drawable.thumb_filter;
}
