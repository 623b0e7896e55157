/*
 * Drawable resource identifiers for the photo filter and adjustment screen. They include
 * adjustment icons in plain and selected form, selector drawables, filter and category
 * backgrounds, done and reset icons, and seek bar thumb and style drawables.
 */
package unnamed;

public abstract class FilterResources {
    public static final int bg_filter_category_selected = 2131165381;
    public static final int bg_filter_selected = 2131165382;
    /**
     * Each adjustment icon comes as a plain and a _selected pair with consecutive values, for
     * example 2131165488 and 2131165489 for brightness.
     */
    public static final int ic_adjust_brightness = 2131165488;
    public static final int ic_adjust_brightness_selected = 2131165489;
    public static final int ic_adjust_contrast = 2131165490;
    public static final int ic_adjust_contrast_selected = 2131165491;
    public static final int ic_adjust_exposure = 2131165492;
    public static final int ic_adjust_exposure_selected = 2131165493;
    public static final int ic_adjust_hue = 2131165494;
    public static final int ic_adjust_hue_selected = 2131165495;
    public static final int ic_adjust_saturation = 2131165496;
    public static final int ic_adjust_saturation_selected = 2131165497;
    public static final int ic_adjust_sharpen = 2131165499;
    public static final int ic_adjust_sharpen_selected = 2131165500;
    public static final int ic_adjust_vignette = 2131165501;
    public static final int ic_adjust_vignette_selected = 2131165502;
    public static final int ic_adjust_wb = 2131165503;
    public static final int ic_adjust_wb_selected = 2131165504;
    public static final int ic_filter_done = 2131165603;
    public static final int ic_filter_done_selected = 2131165604;
    public static final int ic_reset_adjust_filter = 2131165717;
    public static final int ic_seek_thumb = 2131165742;
    public static final int seekbar_style = 2131165920;
    /**
     * There is one selector entry per adjustment, eight in all, plus one for the done button
     * further down.
     */
    public static final int selector_ic_adjust_brightness = 2131165964;
    public static final int selector_ic_adjust_contrast = 2131165965;
    public static final int selector_ic_adjust_exposure = 2131165966;
    public static final int selector_ic_adjust_hue = 2131165967;
    public static final int selector_ic_adjust_saturation = 2131165968;
    public static final int selector_ic_adjust_sharpen = 2131165969;
    public static final int selector_ic_adjust_vignette = 2131165970;
    public static final int selector_ic_adjust_wb = 2131165971;
    public static final int selector_ic_filter_done = 2131165991;
    /**
     * The values are used as resource ids, so they are compared and passed as plain ints, not
     * ordered.
     */
    public static final int thumb_filter = 2131166058;
}
