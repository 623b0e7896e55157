package unnamed;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.calmedor.photoframe.R;
import com.calmedor.photoframe.ui.activities.settings.SettingsActivity;

/**
 * The picture-quality dialog of the settings: full or regular size for saved creations; the
 * current choice is ticked. A choice is kept (KEY_IS_QUALITY_FULL), shown in the row, and closes it.
 */
public final class ResolutionDialog extends Dialog {
    public ResolutionDialog(SettingsActivity activity) {
        super(activity);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_resolution);
        boolean full = PhotoFramePrefs.get(activity).isQualityFull();
        View optionFull = findViewById(R.id.tvResolutionFull);
        View optionRegular = findViewById(R.id.tvResolutionRegular);
        optionFull.setSelected(full);
        optionRegular.setSelected(!full);
        QualitySelectionCallback callback = new QualitySelectionCallback(activity);
        optionFull.setOnClickListener(new QualityOptionClickListener(activity, callback, this, 0));
        optionRegular.setOnClickListener(new QualityOptionClickListener(activity, callback, this, 1));
        if (getWindow() != null) {
            getWindow().setLayout((int) (activity.getResources().getDisplayMetrics().widthPixels * 0.85f), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
