/*
 * Maps a fixed index to one view of the mirror screen's binding, so each lazily initialised view
 * field of the activity can use this one class. On each call the activity's binding is cast to
 * ActivityMirrorBinding and the matching field is returned.
 */
package unnamed;

import com.calmedor.photoframe.ui.activities.edit.mirror.MirrorActivity;

import kotlin.jvm.functions.Function0;

/**
 * One view of the mirror editor's binding, chosen by the index MirrorActivity gives each of its
 * lazy view fields (0 the root ... 21 flFunctionBig). The binding is read on each call.
 */
public final class MirrorFieldSupplier implements Function0<Object> {
    public final MirrorActivity activity;
    /**
     * Indexes 0 to 20 pick a named view; any other value falls through to flFunctionBig.
     */
    public final int index;

    public MirrorFieldSupplier(MirrorActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public Object invoke() {
        // The binding is fetched on every invoke, so the view returned is the one in the binding
        // the activity holds at call time.
        ActivityMirrorBinding binding = (ActivityMirrorBinding) activity.getBinding();
        switch (index) {
            case 0:
                return binding.clRoot;
            case 1:
                return binding.flAllFunctionMirror;
            case 2:
                return binding.progressBar;
            case 3:
                return binding.downloadStickersView;
            case 4:
                return binding.patternLibView;
            case 5:
                return binding.flBannerAds;
            case 6:
                return binding.flBarrierAds;
            case 7:
                return binding.brushLibView;
            case 8:
                return binding.zoomLayout;
            case 9:
                return binding.zoomLayoutChange;
            case 10:
                return binding.flBottomSmall;
            case 11:
                return binding.flUnlockDownload;
            case 12:
                return binding.mirrorLibView;
            case 13:
                return binding.borderStyleLibView;
            case 14:
                return binding.flInAppPurchase;
            case 15:
                return binding.templateViewMirror;
            case 16:
                return binding.bottomView;
            case 17:
                return binding.bottomItemView;
            case 18:
                return binding.shareLibView;
            case 19:
                return binding.toolbar;
            case 20:
                return binding.tattooLibView;
            // The default takes 21 and every out-of-range index, so a wrong index yields
            // flFunctionBig rather than throwing.
            default:
                return binding.flFunctionBig;
        }
    }
}
