/*
 * One callback class serves three screens, and kind chooses the behavior. Kinds 0 and 1 react to a
 * boolean answer, and any other kind reacts to a selected blur item. target holds the owning
 * object and is cast according to kind. position is read only by the blur branch.
 */
package unnamed;

import android.widget.SeekBar;

import com.calmedor.photoframe.ui.activities.base.activity.BaseActivity;
import com.calmedor.photoframe.ui.view.background.BlurBackgroundLibView;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ActionCallback implements ValueCallback {
    public final int kind;
    public final Object target;
    public final int position;

    public ActionCallback(Object target, int position, int kind) {
        this.kind = kind;
        this.target = target;
        this.position = position;
    }

    @Override
    public final Object invoke(Object result) {
        // Every branch returns Unit, so the result of invoke carries no value.
        Unit verifyResult = Unit.INSTANCE;
        int kind = this.kind;
        int opt = this.position;
        Object value = this.target;
        switch (kind) {
            case 0:
                BaseActivity activity = (BaseActivity) value;
                boolean result3 = ((Boolean) result).booleanValue();
                int ACTION_NONE_PERMISSION$lib_release = BaseActivity.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // A true answer launches the activity's permission request with the media
                // permission set; a false answer does nothing.
                if (result3) {
                    activity.permissionLauncher.launch(BaseActivity.mediaPermissions());
                }
                return verifyResult;
            case 1:
                BaseBindingFragment baseBindingFragment = (BaseBindingFragment) value;
                boolean result4 = ((Boolean) result).booleanValue();
                int binding = BaseBindingFragment.REQUEST_NONE;
                Intrinsics.checkNotNullParameter(baseBindingFragment, "this$0");
                // On true, the fragment's settings launcher opens the app settings intent, which
                // is built from the fragment's context; on false nothing happens.
                if (result4) {
                    baseBindingFragment.settingsLauncher.launch(BaseBindingFragment.appSettingsIntent(baseBindingFragment.requireContext()));
                }
                return verifyResult;
            default:
                BlurBackgroundLibView blurBackgroundLibView = (BlurBackgroundLibView) value;
                BlurItem adapterWorker = (BlurItem) result;
                int init = BlurBackgroundLibView.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(blurBackgroundLibView, "this$0");
                // A null item leaves the view untouched. Otherwise the blur seek bar is shown and
                // set one below position, so position 3 gives progress 2. Then the listener, if
                // set, receives the unadjusted position and the item's path.
                if (adapterWorker != null) {
                    BlurBinding blurBinding = blurBackgroundLibView.binding;
                    SeekBar toFloatArray = blurBinding.seekBarBlur;
                    Intrinsics.checkNotNullExpressionValue(toFloatArray, "seekBarBlur");
                    ViewUtils2.show(toFloatArray, null, 3);
                    blurBinding.seekBarBlur.setProgress(opt - 1);
                    BlurProgressListener blurProgressListener = blurBackgroundLibView.onSelectedBlurBackgroundListener;
                    if (blurProgressListener != null) {
                        String path = adapterWorker.path;
                        Intrinsics.checkNotNullExpressionValue(path, "getPath(...)");
                        blurProgressListener.onBlurSelected(opt, path);
                    }
                }
                return verifyResult;
        }
    }
}
