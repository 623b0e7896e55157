/*
 * Handles clicks in CollageActivity, with mode choosing the action. Mode 0 opens the multi-photo
 * picker, capped to the slots that are left. Mode 1 animates the add-image panel, shows the bottom
 * view and opens multi-select. Every other mode animates the help panel.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.calmedor.photoframe.R;
import com.calmedor.photoframe.ui.activities.edit.collage.CollageActivity;
import com.calmedor.photoframe.ui.activities.selected.MultiSelectedActivity;

public final class CollageClickListener implements View.OnClickListener {
    public final int mode;
    public final CollageActivity activity;

    public CollageClickListener(CollageActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        CollageActivity activity = this.activity;
        switch (mode) {
            case 0:
                {
                    int index = CollageActivity.ZERO_INDEX;
                    ParamChecks.checkNotNullParameter("this$0", activity);
                    // The collage holds at most 20 images. With 17 counted by getNumberSuccess,
                    // remaining is 3 and the picker gets max_size 3. At 20 or above, remaining is
                    // 0 or negative and only the msg_max_image toast is shown.
                    int remaining = 20 - activity.getTemplateView().getNumberSuccess();
                    if (remaining > 0) {
                        Intent intent = new Intent(activity, MultiSelectedActivity.class);
                        intent.putExtra("from_collage", true);
                        intent.putExtra("max_size", remaining);
                        // The picker result comes back through the activity's
                        // photoPickerLauncher2, not through this listener.
                        activity.photoPickerLauncher2.launch(intent);
                    } else {
                        ToastUtils.show(activity, R.string.msg_max_image, 2);
                    }
                    return;
                }
            case 1:
                {
                    int index = CollageActivity.ZERO_INDEX;
                    ParamChecks.checkNotNullParameter("this$0", activity);
                    LinearLayout addImageLayout = ((CollageBinding) activity.getBinding()).llAddImage;
                    ParamChecks.checkNotNullExpressionValue("llAddImage", addImageLayout);
                    // Both panel branches call animateVisibility with visibility false and the
                    // same trailing arguments; here the panel is animated before the bottom view
                    // is shown and multi-select opens.
                    ViewUtils2.animateVisibility(addImageLayout, false, 0L, 0, null, 15);
                    activity.getBottomView().show();
                    activity.openMultiSelect();
                    return;
                }
            // Reached by every mode other than 0 and 1.
            default:
                {
                    int index = CollageActivity.ZERO_INDEX;
                    ParamChecks.checkNotNullParameter("this$0", activity);
                    ConstraintLayout helpInfoLayout = ((CollageBinding) activity.getBinding()).clHelpInfo;
                    ParamChecks.checkNotNullExpressionValue("clHelpInfo", helpInfoLayout);
                    ViewUtils2.animateVisibility(helpInfoLayout, false, 0L, 0, null, 15);
                    return;
                }
        }
    }
}
