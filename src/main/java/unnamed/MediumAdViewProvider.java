/*
 * Resolves one child view of a medium native ad on demand. Each call reads the four layout
 * bindings the ad view holds and returns the wanted view from the first one that is set. The kind
 * fixed at construction decides which view, so each lazy field uses its own instance.
 */
package unnamed;

import com.library.admob.natives.NativeAdMediumView;

import kotlin.jvm.functions.Function0;

/**
 * The lazy lookups of NativeAdMediumView: kind 0 headline, 1 body, 2 stars, 3 icon, 4 call to
 * action, 5 NativeAdView, 6 media, taken from the binding of the inflated layout (null where that
 * layout has no such view).
 */
public final class MediumAdViewProvider implements Function0<Object> {
    private final NativeAdMediumView view;
    private final int kind;

    public MediumAdViewProvider(NativeAdMediumView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // The bindings are read on every call, not at construction, so the result follows
        // whichever layout has been inflated by then.
        AdNativeMediumShareBinding share = view.shareBinding;
        MediumFrameBinding frame = view.frameBinding;
        AdNativeMediumLanguageBinding language = view.languageBinding;
        AdNativeMediumStickerBinding sticker = view.stickerBinding;
        // Precedence is share, frame, language, sticker: with share and frame both set, kind 0
        // gives the share headline.
        switch (kind) {
            case 0:
                return share != null ? share.adHeadline : frame != null ? frame.adHeadline
                        : language != null ? language.adHeadline : sticker != null ? sticker.adHeadline : null;
            // The body lookup skips the share binding, so with only share set this returns null.
            case 1:
                return frame != null ? frame.adBody : language != null ? language.adBody : sticker != null ? sticker.adBody : null;
            case 2:
                return share != null ? share.adStars : frame != null ? frame.adStars : sticker != null ? sticker.adStars : null;
            case 3:
                return share != null ? share.adAppIcon : frame != null ? frame.adAppIcon : sticker != null ? sticker.adAppIcon : null;
            case 4:
                return share != null ? share.adCallToAction : frame != null ? frame.adCallToAction
                        : language != null ? language.adCallToAction : sticker != null ? sticker.adCallToAction : null;
            case 5:
                return share != null ? share.adView : frame != null ? frame.adView
                        : language != null ? language.adView : sticker != null ? sticker.adView : null;
            // Kind 6 and any other value land here; the sticker binding is not consulted, so a
            // sticker-only layout yields null.
            default:
                return share != null ? share.adMedia : frame != null ? frame.adMedia : language != null ? language.adMedia : null;
        }
    }
}
