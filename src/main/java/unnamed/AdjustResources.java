/*
 * Int constants named after string resources. They cover titles for each image adjustment
 * (brightness, contrast, exposure, hue, saturation, sharpness, vignette, white balance) and two
 * pager entries, adjust and filter.
 */
package unnamed;

public abstract class AdjustResources {

    public static final int title_adjust_brightness = 2131755488;
    public static final int title_adjust_contrast = 2131755489;
    public static final int title_adjust_exposure = 2131755490;
    public static final int title_adjust_hue = 2131755491;
    public static final int title_adjust_saturation = 2131755492;
    public static final int title_adjust_sharpness = 2131755493;
    public static final int title_adjust_vignette = 2131755494;
    public static final int title_adjust_white_balance = 2131755495;
    public static final int pager_adjust = 2131755292;
    public static final int pager_filter = 2131755293;
}
