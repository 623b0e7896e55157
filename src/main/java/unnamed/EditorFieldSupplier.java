/*
 * Resolves one view of EditorActivity's binding on demand as a Function0. The activity and index
 * are fixed at construction, so each instance answers with the same field every time, taken from
 * whatever binding the activity holds when invoke runs.
 */
package unnamed;

import com.calmedor.photoframe.ui.activities.edit.editor.EditorActivity;

import kotlin.jvm.functions.Function0;

/**
 * One view of the single-photo editor's binding, chosen by the index EditorActivity gives each of
 * its lazy view fields (0 the root ... 22 flFunctionBig). The binding is read on each call.
 */
public final class EditorFieldSupplier implements Function0<Object> {
    /**
     * Read only inside invoke, so its binding must exist by the time the function is first called.
     */
    public final EditorActivity activity;
    /**
     * Picks the binding field. Only 0 through 21 have their own cases.
     */
    public final int index;

    public EditorFieldSupplier(EditorActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public Object invoke() {
        // Assumes the activity's binding is an ActivityEditorBinding; any other binding type fails
        // this cast with a ClassCastException.
        ActivityEditorBinding binding = (ActivityEditorBinding) activity.getBinding();
        switch (index) {
            case 0:
                return binding.clRoot;
            case 1:
                return binding.flAllFunctionEditor;
            case 2:
                return binding.progressBar;
            case 3:
                return binding.downloadStickersView;
            case 4:
                return binding.layoutView;
            case 5:
                return binding.patternLibView;
            case 6:
                return binding.flBannerAds;
            case 7:
                return binding.flBarrierAds;
            case 8:
                return binding.brushLibView;
            case 9:
                return binding.zoomLayout;
            case 10:
                return binding.zoomLayoutChange;
            case 11:
                return binding.flUnlockDownload;
            case 12:
                return binding.flBottomSmall;
            case 13:
                return binding.rotateLibView;
            case 14:
                return binding.borderStyleLibView;
            case 15:
                return binding.flInAppPurchase;
            case 16:
                return binding.templateViewEditor;
            case 17:
                return binding.bottomView;
            case 18:
                return binding.bottomItemView;
            case 19:
                return binding.shareLibView;
            case 20:
                return binding.toolbar;
            case 21:
                return binding.tattooLibView;
            // Catches every index without its own case, not just 22. For example, 22, 99 and -1
            // all return flFunctionBig.
            default:
                return binding.flFunctionBig;
        }
    }
}
