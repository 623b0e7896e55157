/*
 * Callback for SelectedImageActivity whose kind picks one of two handlers. Kind 0 takes a
 * TaskResult, updates the activity's settingsViewModel dialog and sets pendingFlag on SUCCESS. A
 * later CANCEL with the flag set clears it and requests media permission with a new kind-1
 * callback built from the same activity, unlock type and icon name. Kind 1 takes a Boolean and,
 * when true, saves a template, opens CollageActivity and logs an analytics event.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.calmedor.photoframe.api.model.editor.Template;
import com.calmedor.photoframe.model.CollageData;
import com.calmedor.photoframe.ui.activities.base.activity.BaseActivity;
import com.calmedor.photoframe.ui.activities.edit.collage.CollageActivity;
import com.calmedor.photoframe.ui.activities.selected.v17062024.SelectedImageActivity;

public final class UnlockCallback implements dd1 {
    /**
     * 0 selects the TaskResult handler; any other value selects the Boolean handler in the default
     * branch.
     */
    public final int kind;
    public final SelectedImageActivity activity;
    public final OfferLabels unlockType;
    public final String iconName;

    public UnlockCallback(SelectedImageActivity selectedImageActivity, OfferLabels offerLabels, String iconName, int i) {
        this.kind = i;
        this.activity = selectedImageActivity;
        this.unlockType = offerLabels;
        this.iconName = iconName;
    }

    @Override
    public final Object i(Object p0) {
        nj4 unit = nj4.a;
        int kind = this.kind;
        String iconName = this.iconName;
        OfferLabels unlockType = this.unlockType;
        SelectedImageActivity activity = this.activity;
        switch (kind) {
            case 0:
                TaskResult typeShowAds = (TaskResult) p0;
                int size = SelectedImageActivity.tabImage;
                r60.g("this$0", activity);
                r60.g("$typeUnlock", unlockType);
                r60.g("$iconName", iconName);
                r60.g("typeShowAds", typeShowAds);
                switch (typeShowAds) {
                    case SUCCESS:
                        // Only marks the success; the permission request follows when CANCEL
                        // arrives with this flag set.
                        activity.pendingFlag = true;
                        DownloadStateHolder downloadStateHolder = activity.settingsViewModel;
                        if (downloadStateHolder != null) {
                            downloadStateHolder.dismiss();
                        }
                        break;

                    case FAILED:
                        DownloadStateHolder downloadStateHolder3 = activity.settingsViewModel;
                        if (downloadStateHolder3 != null) {
                            // FAILED and TIMEOUT differ only in the argument to showError: false
                            // here, true for TIMEOUT.
                            downloadStateHolder3.showError(false);
                        }
                        break;

                    case TIMEOUT:
                        DownloadStateHolder downloadStateHolder4 = activity.settingsViewModel;
                        if (downloadStateHolder4 != null) {
                            downloadStateHolder4.showError(true);
                        }
                        break;

                    case CANCEL:
                        // Clearing the flag first makes the request happen once per success, so a
                        // second CANCEL only dismisses.
                        if (activity.pendingFlag) {
                            activity.pendingFlag = false;
                            BaseActivity.requestMediaPermission(activity, 0, new UnlockCallback(activity, unlockType, iconName, 1), 3);
                        }
                        // The dialog is dismissed whether or not the flag was set.
                        DownloadStateHolder downloadStateHolder2 = activity.settingsViewModel;
                        if (downloadStateHolder2 != null) {
                            downloadStateHolder2.dismiss();
                        }
                        break;

                    default:
                        // Reached only for a TaskResult constant not handled above.
                        throw new z71(0, 0);
                }
                return unit;
            default:
                boolean isRewarded = ((Boolean) p0).booleanValue();
                int i = SelectedImageActivity.tabImage;
                r60.g("this$0", activity);
                r60.g("$typeUnlock", unlockType);
                r60.g("$iconName", iconName);
                // A false result does nothing further and still returns nj4.a.
                if (isRewarded) {
                    ((PieceOwner) activity.getViewModel()).saveTemplate(new Template(((Number) unlockType.value).intValue(), iconName, true, true));
                    Intent intent = new Intent(activity, CollageActivity.class);
                    Bundle bundle = new Bundle();
                    // The CollageData goes into a Bundle under KEY_COLLAGE_DATA, and that Bundle
                    // becomes the extra BUNDLE_COLLAGE_DATA.
                    bundle.putParcelable("KEY_COLLAGE_DATA", new CollageData(0, null, null, ((Number) unlockType.value).intValue(), iconName, true, true, null, 134));
                    intent.putExtra("BUNDLE_COLLAGE_DATA", bundle);
                    intent.addFlags(603979776);
                    activity.editLauncher.a(intent);
                    // The preference is read with false as default, so a missing key logs the
                    // template event.
                    boolean isSelectedImageDefault = PrefsUtils.get(activity).prefs.getBoolean("KEY_IS_DEFAULT_SELECTED_IMAGE", false);
                    FirebaseAnalytics firebaseAnalytics = activity.firebaseAnalytics;
                    if (isSelectedImageDefault) {
                        CommonUtils.logEvent(firebaseAnalytics, "collage_from_template_start_image");
                    } else {
                        CommonUtils.logEvent(firebaseAnalytics, "collage_from_template_start_template");
                    }
                }
                return unit;
        }
    }
}
