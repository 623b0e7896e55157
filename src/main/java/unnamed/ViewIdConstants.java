/*
 * Names fixed int identifiers for views, such as the btn, tv and imv groups, a seek bar, a tab
 * layout, a view pager and a filter list.
 */
package unnamed;

public abstract class ViewIdConstants {
    /**
     * Each is a compile-time constant, so using classes embed the number itself; changing a value
     * means recompiling those classes too.
     */
    public static final int btnBrightness = 2131230894;
    public static final int btnContrast = 2131230895;
    public static final int btnDone = 2131230896;
    public static final int btnExposure = 2131230897;
    public static final int btnHue = 2131230898;
    public static final int btnReset = 2131230903;
    public static final int btnSaturation = 2131230904;
    public static final int btnSharpness = 2131230905;
    public static final int btnVignette = 2131230906;
    public static final int btnWhiteBalance = 2131230907;
    /**
     * Values do not follow declaration order, e.g. bottom is below every btn value, so no id can
     * be inferred from another.
     */
    public static final int bottom = 2131230879;
    public static final int imvCategory = 2131231282;
    public static final int imvFilter = 2131231283;
    public static final int imvSelected = 2131231284;
    public static final int intensity = 2131231289;
    public static final int recyclerViewFilters = 2131231560;
    public static final int sbIntensityFilter = 2131231593;
    public static final int tabLayout = 2131231690;
    public static final int tvBrightness = 2131231788;
    public static final int tvCategory = 2131231790;
    public static final int tvFilter = 2131231801;
    public static final int tvIntensityValue = 2131231811;
    public static final int tvIntensityValueFilter = 2131231812;
    public static final int viewPager = 2131231912;
}
