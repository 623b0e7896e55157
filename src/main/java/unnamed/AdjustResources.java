package unnamed;

import com.calmedor.photoframe.R;

/**
 * Resource IDs for adjust-tool titles and pager entries. Each value must match the app's resource
 * table and is resolved through Resources.
 */
public abstract class AdjustResources {

    public static final int title_adjust_brightness = R.string.title_adjust_brightness;
    public static final int title_adjust_contrast = R.string.title_adjust_contrast;
    public static final int title_adjust_exposure = R.string.title_adjust_exposure;
    public static final int title_adjust_hue = R.string.title_adjust_hue;
    public static final int title_adjust_saturation = R.string.title_adjust_saturation;
    public static final int title_adjust_sharpness = R.string.title_adjust_sharpness;
    public static final int title_adjust_vignette = R.string.title_adjust_vignette;
    public static final int title_adjust_white_balance = R.string.title_adjust_white_balance;
    public static final int pager_adjust = R.string.pager_adjust;
    public static final int pager_filter = R.string.pager_filter;
}
