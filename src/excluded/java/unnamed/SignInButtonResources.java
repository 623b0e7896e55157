/*
 * Holds integer constants named after sign-in button images and the small logo images. The values
 * run one apart from common_full_open_on_phone through
 * common_google_signin_btn_text_light_normal_background. The two googleg entries come after a gap.
 * These are static final constants, so their values are inlined wherever they are used. If the
 * numbers are ever regenerated, every class that reads them must be recompiled together.
 */
package unnamed;

/**
 * Abstract and without instance members, so it exists only to hold the constants.
 */
public abstract class SignInButtonResources {

    public static final int common_full_open_on_phone = 2131165442;
    public static final int common_google_signin_btn_icon_dark = 2131165443;
    public static final int common_google_signin_btn_icon_dark_focused = 2131165444;
    public static final int common_google_signin_btn_icon_dark_normal = 2131165445;
    public static final int common_google_signin_btn_icon_dark_normal_background = 2131165446;
    public static final int common_google_signin_btn_icon_disabled = 2131165447;
    public static final int common_google_signin_btn_icon_light = 2131165448;
    public static final int common_google_signin_btn_icon_light_focused = 2131165449;
    public static final int common_google_signin_btn_icon_light_normal = 2131165450;
    public static final int common_google_signin_btn_icon_light_normal_background = 2131165451;
    public static final int common_google_signin_btn_text_dark = 2131165452;
    public static final int common_google_signin_btn_text_dark_focused = 2131165453;
    public static final int common_google_signin_btn_text_dark_normal = 2131165454;
    public static final int common_google_signin_btn_text_dark_normal_background = 2131165455;
    public static final int common_google_signin_btn_text_disabled = 2131165456;
    public static final int common_google_signin_btn_text_light = 2131165457;
    public static final int common_google_signin_btn_text_light_focused = 2131165458;
    public static final int common_google_signin_btn_text_light_normal = 2131165459;
    public static final int common_google_signin_btn_text_light_normal_background = 2131165460;
    /**
     * The numbering jumps here, so these two cannot be derived from the earlier constants by
     * adding an offset.
     */
    public static final int googleg_disabled_color_18 = 2131165470;
    public static final int googleg_standard_color_18 = 2131165471;

}
