/*
 * Resolves one ad view each time it is invoked by reading the bindings held on the
 * NativeAdSmallView at that moment, so it returns null until one of those bindings is set.
 */
package unnamed;

import com.library.admob.natives.NativeAdSmallView;

import kotlin.jvm.functions.Function0;

/**
 * The lazy lookups of NativeAdSmallView: kind 0 headline, 1 stars, 2 icon, 3 call to action,
 * 4 NativeAdView, taken from whichever layout binding the view inflated.
 */
public final class LazyViewProvider implements Function0<Object> {
    private final NativeAdSmallView view;
    private final int kind;

    public LazyViewProvider(NativeAdSmallView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // The album binding is preferred; otherwise the template binding is used, then the font
        // binding, both typed as AdViewBinding.
        AdNativeSmallAlbumBinding album = view.albumBinding;
        AdViewBinding small = view.templateBinding != null ? view.templateBinding : view.fontBinding;
        switch (kind) {
            case 0:
                return album != null ? album.adHeadline : small != null ? small.adHeadline : null;
            case 1:
                return album != null ? album.adStars : small != null ? small.adStars : null;
            case 2:
                return album != null ? album.adAppIcon : small != null ? small.adAppIcon : null;
            case 3:
                return album != null ? album.adCallToAction : small != null ? small.adCallToAction : null;
            // Any kind other than 0 to 3 lands here and returns the ad view.
            default:
                return album != null ? album.adView : small != null ? small.adView : null;
        }
    }
}
