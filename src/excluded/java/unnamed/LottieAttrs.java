/*
 * Integer attribute identifiers for Lottie animation view options. They cover playback (autoplay,
 * loop, speed, repeat count and mode), rendering, clipping, caching and text settings, and the
 * animation source (file name, raw resource or URL).
 */
package unnamed;

public abstract class LottieAttrs {
    /**
     * The option identifiers run consecutively from 2130903846 to 2130903866, in alphabetical
     * order of name.
     */
    public static final int lottie_asyncUpdates = 2130903846;
    public static final int lottie_autoPlay = 2130903847;
    public static final int lottie_cacheComposition = 2130903848;
    public static final int lottie_clipTextToBoundingBox = 2130903849;
    public static final int lottie_clipToCompositionBounds = 2130903850;
    public static final int lottie_colorFilter = 2130903851;
    public static final int lottie_defaultFontFileExtension = 2130903852;
    public static final int lottie_enableMergePathsForKitKatAndAbove = 2130903853;
    public static final int lottie_fallbackRes = 2130903854;
    public static final int lottie_fileName = 2130903855;
    public static final int lottie_ignoreDisabledSystemAnimations = 2130903856;
    public static final int lottie_imageAssetsFolder = 2130903857;
    public static final int lottie_loop = 2130903858;
    public static final int lottie_progress = 2130903859;
    public static final int lottie_rawRes = 2130903860;
    public static final int lottie_renderMode = 2130903861;
    public static final int lottie_repeatCount = 2130903862;
    public static final int lottie_repeatMode = 2130903863;
    public static final int lottie_speed = 2130903864;
    public static final int lottie_url = 2130903865;
    public static final int lottie_useCompositionFrameRate = 2130903866;
    /**
     * The view style attribute sits one below the first option, just before lottie_asyncUpdates.
     */
    public static final int lottieAnimationViewStyle = 2130903845;
}
