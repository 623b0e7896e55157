/*
 * Dispatches on caseId like a switch table. target, payload and value are cast to the types the
 * chosen case expects, and every path returns Unit.INSTANCE. Only cases 0 and 6 do any work.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.calmedor.photoframe.model.CollageData;
import com.calmedor.photoframe.ui.activities.edit.collage.CollageActivity;
import com.calmedor.photoframe.ui.activities.selected.v17062024.SelectedImageActivity;
import com.calmedor.photoframe.ui.view.background.PatternLibView;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Runs one of several callbacks, chosen by {@code caseId}. Case 0, a template picked on the collage
 * start screen (true: open the collage in it with the picked photos), and case 6, a tap in the
 * background panel's main list, of the first-commit class
 * (src/excluded/java/unnamed/ItemClickListener2.java, whose other cases belong to the shop and
 * sticker screens).
 */
public final class ItemClickListener2 implements ValueCallback {
    public final int caseId;
    public final Object target;
    public final Object payload;

    public ItemClickListener2(int caseId, Object target, Object payload) {
        this.caseId = caseId;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        Object payload = this.payload;
        Object target = this.target;
        switch (caseId) {
            case 0: {
                SelectedImageActivity activity = (SelectedImageActivity) target;
                PieceItem template = (PieceItem) payload;
                boolean booleanValue = (Boolean) value;
                Intrinsics.checkNotNullParameter(activity, "");
                Intrinsics.checkNotNullParameter(template, "$template");
                ((PieceOwner) activity.getViewModel()).template = template;
                // The template is saved on the view model first, so it stays selected even when
                // value is false and nothing is launched.
                if (booleanValue) {
                    Intent intent = new Intent(activity, CollageActivity.class);
                    PieceItem currentTemplate = ((PieceOwner) activity.getViewModel()).template;
                    if (currentTemplate != null) {
                        Bundle bundle = new Bundle();
                        // The bundle carries the template's piece count, name and premium flag,
                        // with unlocked always false. It is added only when the view model's
                        // template is non-null.
                        bundle.putParcelable("KEY_COLLAGE_DATA", new CollageData(0, null, null, currentTemplate.getPieceCount(), currentTemplate.getName(), currentTemplate.isPremium(), false, null, 134));
                        intent.putExtra("BUNDLE_COLLAGE_DATA", bundle);
                    }
                    // The selected photo paths are attached under key_path_list whether or not a
                    // template bundle was added.
                    intent.putStringArrayListExtra("key_path_list", activity.getSelectedPaths());
                    // FLAG_ACTIVITY_SINGLE_TOP | FLAG_ACTIVITY_CLEAR_TOP
                    intent.addFlags(603979776);
                    activity.getEditLauncher().launch(intent);
                    // A saved flag that was never written counts as false and logs the
                    // start_template event; both events go to FirebaseAnalytics with no
                    // parameters.
                    boolean isDefaultSelected = PhotoFramePrefs.get(activity).preferences.getBoolean("KEY_IS_DEFAULT_SELECTED_IMAGE", false);
                    FirebaseAnalytics analytics = activity.firebaseAnalytics;
                    if (isDefaultSelected) {
                        analytics.logEvent("collage_from_template_start_image", null);
                    } else {
                        analytics.logEvent("collage_from_template_start_template", null);
                    }
                }
                return unit;
            }
            case 6:
                ((PatternLibView) target).onPatternItemClick((Context) payload, (PatternItem) value);
                return unit;
        }
        // Any caseId other than 0 and 6 falls through to here and has no effect.
        return unit;
    }
}
