package unnamed;

import com.calmedor.photoframe.ui.activities.settings.SettingsActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The picture-quality choice came back (true: full): the settings row shows it. */
public final class QualitySelectionCallback implements Function1<Boolean, Unit> {
    public final SettingsActivity activity;

    public QualitySelectionCallback(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public Unit invoke(Boolean full) {
        activity.updateResolutionText(full);
        return Unit.INSTANCE;
    }
}
